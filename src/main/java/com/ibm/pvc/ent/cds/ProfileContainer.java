package com.ibm.pvc.ent.cds;

public interface ProfileContainer {
	/**
	 * Lists ids of profiles matching the given context.
	 */
	public	ProfileID[] getProfileIDs(ProfileContext ctx) throws ProfileException;
	
	public	Profile getProfile(ProfileID id) throws ProfileException;	


	/**
	 * Creates a new profile for the given context.
	 */
	public Profile createProfile(ProfileContext ctx) throws ProfileException;

	/**
	 * deleteProfile
	 * @param id
	 * @return true if actually deleted, false if ignored
	 * @throws ProfileException
	 */
	public boolean deleteProfile(ProfileID id) throws ProfileException;

}
