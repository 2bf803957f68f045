package com.ibm.pvc.ent.cds;

/**
 * A CommonDataServiceException indicates a general problem in the operation of the common data service
 */
@SuppressWarnings("serial")
public class CommonDataServiceException extends Exception {

    /**
     * Carries only a message; the factory wraps underlying errors this way.
     */
    public CommonDataServiceException() {
        super();
    }

    public CommonDataServiceException(String s) {
        super(s);
    }
}
