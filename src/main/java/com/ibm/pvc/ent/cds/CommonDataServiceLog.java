/*
 * Level-paired log sink passed to CommonDataService.initialize; the factory may pass null, and
 * error alone takes a cause.
 */
package com.ibm.pvc.ent.cds;

public interface CommonDataServiceLog {
	public boolean isInfoEnabled();
	public void info(String msg);
	
	public boolean isWarnEnabled();
	public void warn(String msg);
	
	public boolean isErrorEnabled();
	public void error(String msg);
	public void error(String msg, Throwable throwable);
	
	public boolean isDebugEnabled();
	public void debug(String msg);
}
