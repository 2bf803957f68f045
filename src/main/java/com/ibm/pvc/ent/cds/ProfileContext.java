package com.ibm.pvc.ent.cds;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * ProfileContext
 * 
 * This class represents a profile property context.  Properties are specified by setting values
 * with the associated context.  Calling methods will then make use of what ever representation 
 * is used by the underlying data store to find what ever value is matched. 
 */
public class ProfileContext {

	private	ProfileUser		user			= null;
	private Vector 			qualifiers		= new Vector();
	private Hashtable		qualifiersHash	= new Hashtable();
	private Hashtable 		parametersHash  = new Hashtable();

	public ProfileContext() {
	}

	public ProfileContext(ProfileUser user) {
		this.user = user;
	}
	
	public ProfileUser getUser() {
		return this.user;
	}
	
	public ProfileContext setUser(ProfileUser user) {
		this.user = user;	
		return this;
	}	
		
	/**
	 * The Vector keeps insertion order for qualifiers() and toString, while the Hashtable gives
	 * fast membership tests; duplicates appear twice in the Vector.
	 */
	public ProfileContext addQualifier(Object qualifier) {
		this.qualifiers.addElement(qualifier);
		this.qualifiersHash.put(qualifier, qualifier);
		return this;
	}
	
	public Enumeration qualifiers() {
		return this.qualifiers.elements();
	}

	public boolean isQualifiedBy(Object qualifier) {
		// Hashtable.contains checks values, not keys; it still works because every qualifier is
		// stored as both key and value.
		return this.qualifiersHash.contains(qualifier);
	}
	
	public ProfileContext addParameter(String name, String value) {
		// A null name or value throws NullPointerException, since Hashtable rejects nulls.
		this.parametersHash.put(name, value);
			
		return this;
	}
	
	public String getParameter(String name) {
		return (String) this.parametersHash.get(name);
	}
	
	public boolean containsParameter(String name) {
	    return this.parametersHash.containsKey(name);
	}

	/**
	 * parameterKeys
	 * @return Enumeration of keys as Strings
	 */
	public Enumeration parameterKeys() {
	   return this.parametersHash.keys();
	}

	/**
	 * parameterValues
	 * @return Enumeration of values as Strings
	 */
	public Enumeration parameterValues() {
	   return this.parametersHash.elements();
	}

	/**
	 * Produces output like "{QUALIFIERS=(a, b), PARAMETERS=(x)}".
	 */
	public String toString() {
		StringBuffer b = new StringBuffer();
				
		b.append("{QUALIFIERS=(");
		Enumeration enumeration = this.qualifiers.elements();
		boolean first = true;
		while (enumeration.hasMoreElements()) {
			Object qualifier = enumeration.nextElement();
			if (first == false) {
				b.append(", ");
			}
			b.append(qualifier);
			first = false;
		}
		b.append("), PARAMETERS=(");
		// Only parameter values are printed, in hash order, so the output does not show which name
		// each value belongs to.
		enumeration = this.parametersHash.elements();
		first = true;
		while (enumeration.hasMoreElements()) {
			String parameter = (String) enumeration.nextElement();
			if (first == false) {
				b.append(", ");
			}
			b.append(parameter);
			first = false;
		}

		b.append(")}");
		
		return b.toString();
	}
}
