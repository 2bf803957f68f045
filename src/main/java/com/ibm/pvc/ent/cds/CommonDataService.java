package com.ibm.pvc.ent.cds;

import java.util.Properties;

/**
 * A CommonDataService interface is used to read and write properties to
 * the common data service.
 */
public interface CommonDataService extends ProfileContainer {
	/**
	 * Called once by the factory after construction; props holds keys already stripped of the
	 * service name prefix.
	 */
	public	void initialize(Properties props, CommonDataServiceLog logger) 
	throws CommonDataServiceException;	
		
	/**
	 * Releases whatever initialize acquired.
	 */
	public	void dispose();
	
	public	String getVersion();
}
