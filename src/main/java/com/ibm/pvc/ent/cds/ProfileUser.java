package com.ibm.pvc.ent.cds;

/**
 * Identifies the user a ProfileContext refers to; implementations come from the configured
 * common data service.
 */
public interface ProfileUser {
}
