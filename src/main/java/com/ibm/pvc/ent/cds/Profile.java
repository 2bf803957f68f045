/*
 * A map that also contains child profiles and carries an ID and parent.
 */
package com.ibm.pvc.ent.cds;

import java.util.Map;

/**
 * Profile  
 */
public interface Profile extends Map, ProfileContainer {
	public	ProfileID getID();
	
	public	Profile getParent();
	
	/**
	 * save
	 * @throws ProfileException
	 */
	public	void save() throws ProfileException;
}
