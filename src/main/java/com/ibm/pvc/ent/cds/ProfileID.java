/*
 * Identifies a profile, exposing a description and its ProfileContext.
 */
package com.ibm.pvc.ent.cds;

public interface ProfileID {
	public	String getDescription();
	
	public	ProfileContext getContext();
}
