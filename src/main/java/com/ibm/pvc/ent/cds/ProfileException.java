package com.ibm.pvc.ent.cds;

import java.io.IOException;

/**
 * ProfileException 
 *
 * A ProfileException is an exception that occurs while trying to read
 * or write properties in the profile system.
 */
public class ProfileException extends IOException {

    /**
     * Extends IOException so profile failures fit into existing I/O error handling.
     */
    public ProfileException() {
        super();
    }

    public ProfileException(String s) {
        super(s);
    }
}
