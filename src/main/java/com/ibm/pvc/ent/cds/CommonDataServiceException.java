package com.ibm.pvc.ent.cds;

/**
 * A CommonDataServiceException indicates a general problem in the operation of the common data service
 */
@SuppressWarnings("serial")
public class CommonDataServiceException extends Exception {

    /**
     * Carries a message and, where the factory wraps an underlying error, that error as its cause.
     */
    public CommonDataServiceException() {
        super();
    }

    public CommonDataServiceException(String s) {
        super(s);
    }

    public CommonDataServiceException(String s, Throwable cause) {
        super(s, cause);
    }
}
