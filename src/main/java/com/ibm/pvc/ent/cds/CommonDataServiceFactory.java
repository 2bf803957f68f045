package com.ibm.pvc.ent.cds;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * A CommonDataServiceFactory is used to instantiate a CommonDataService.  If no configuration
 * can be found an EmptyCommonDataService instance is returned so that the caller can maintain
 * the same logic to support with or without the data service.
 */
public class CommonDataServiceFactory {
	public	static	final	String CONFIG_PROPERTIES	= "com.ibm.pvc.ent.cds.CommonDataService";
	public	static	final	String CONFIG_KEY			= "CommonDataService";
	
	static public CommonDataService createInstance(String name) 
		throws CommonDataServiceException {
		
		return createInstance(name, null, null);
	}

	static public CommonDataService createInstance(String name,  CommonDataServiceLog logger) 
		throws CommonDataServiceException {
			
			return createInstance(name, null, logger);
	}

	static public CommonDataService createInstance(String name, Properties props) 
		throws CommonDataServiceException {
			
			return createInstance(name, props, null);
	}

	static public CommonDataService createInstance(String name, Properties props, CommonDataServiceLog logger) 
		throws CommonDataServiceException {		
        
		// Caller-supplied properties take precedence; the resource bundle is consulted only when
		// none are given.
		if (props == null) {
			// check configuration options
			try {
				ResourceBundle bundle = ResourceBundle.getBundle(CommonDataServiceFactory.CONFIG_PROPERTIES);
				props = createPropertiesConfig(bundle);
			} catch (MissingResourceException e) {
				props = null;
			}
		}
		
		try {
			CommonDataService instance = null;
			
			if (props == null) {
				// no properties file so just return an empty instance so that callers can behave the 
				// same even without the CDS configured in the JVM 
				instance = new EmptyCommonDataService();
			} else {
				// The class name comes from the key "CommonDataService.<name>"; a missing key or a
				// failed load throws, and the catch reports it.
				instance = (CommonDataService) loadClass(props.getProperty(CONFIG_KEY + "." + name));			
			}
			
			// props is null only on the empty path; otherwise the instance sees just its own
			// "name." keys with the prefix removed.
			instance.initialize(props == null ? null : createScopedPropertiesConfig(props, name), logger);	
			return instance;
		}
		catch (Exception e) {
			// Any failure surfaces as CommonDataServiceException with the original as its cause.
			throw new CommonDataServiceException(e.getMessage(), e);
		}		
	}
	
	static private Object loadClass(String className) throws CommonDataServiceException {
    	try {        
		    // Every Throwable, errors included, is passed on as the cause.
		    return Class.forName(className).newInstance();
    	} catch (Throwable e) {
    		throw new CommonDataServiceException("Can not load class " + className, e);	
    	}
    }
	
	/**
	 * Copies every bundle key into a flat Properties object.
	 */
	static private Properties createPropertiesConfig(ResourceBundle bundle) {
		Properties props = new Properties();
		
		Enumeration e = bundle.getKeys();
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			props.setProperty(key, bundle.getString(key));
		}

		return props;
	}

	static private Properties createScopedPropertiesConfig(Properties pref, String scope) {
		Properties props = new Properties();
			
		// copy all keys that start with the scope, without the scope prefix
		for (Enumeration iter = pref.propertyNames(); iter.hasMoreElements();) {
			String key = (String) iter.nextElement();
			// Matching uses "scope." so a scope "a" does not pick up keys of scope "ab"; e.g.
			// "a.url" becomes "url".
			if (key.startsWith(scope + ".")) {
				props.setProperty(key.substring((scope + ".").length()), pref.getProperty(key));
			}
		}

		return props;	
	}
		
	/**
	 * A EmptyCommonDataService is an implementation of the CommonDataService that provides support for 
	 * when there is no common data service configured.
	 */
	public static class EmptyCommonDataService implements CommonDataService {

		public EmptyCommonDataService() {
		}
			
		public	void initialize(Properties props, CommonDataServiceLog logger) 
			throws CommonDataServiceException {
		}											
		
		public	void dispose() {			
		}	
		
		public String getVersion() {
			return "";
		}				
	
		public ProfileID[] getProfileIDs(ProfileContext context) throws ProfileException {															
			return new ProfileID[0];
		}
	
		/**
		 * Returns null for every id, since no profiles exist.
		 */
		public Profile getProfile(ProfileID id) throws ProfileException {
			return null;
		}	
	
	
		public Profile createProfile(ProfileContext ctx) throws ProfileException {				
			throw new ProfileException("EmptyCommonDataService can not create a new Profile");			
		}
	
		public boolean deleteProfile(ProfileID id) throws ProfileException {
			throw new ProfileException("EmptyCommonDataService can not delete a Profile");			
		}
	}


}
