/*
 * Tests a factory that builds a CommonDataService from a name. The "CommonDataService.<name>"
 * property picks the class, and keys starting with "<name>." reach initialize with that prefix
 * removed. A properties bundle on the classpath is used when the caller passes no properties. Two
 * subclasses of the empty service act as configured classes: one records its initialize arguments
 * and the other rejects them.
 */
package com.ibm.pvc.ent.cds;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommonDataServiceFactoryTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Records what the factory hands to initialize.
	 */
	public static class RecordingService extends CommonDataServiceFactory.EmptyCommonDataService {
		public Properties props;
		public CommonDataServiceLog logger;

		public void initialize(Properties props, CommonDataServiceLog logger) {
			this.props = props;
			this.logger = logger;
		}
	}

	public static class FailingService extends CommonDataServiceFactory.EmptyCommonDataService {
		public void initialize(Properties props, CommonDataServiceLog logger) throws CommonDataServiceException {
			throw new CommonDataServiceException("refused");
		}
	}

	@Test
	public void noConfigurationGivesEmptyService() throws Exception {
		// No class is configured for "any", so the factory is expected to fall back to its empty
		// service.
		CommonDataService service = CommonDataServiceFactory.createInstance("any");

		assertTrue(service instanceof CommonDataServiceFactory.EmptyCommonDataService);
		assertEquals("", service.getVersion());
		assertEquals(0, service.getProfileIDs(new ProfileContext()).length);
		assertNull(service.getProfile(null));
		try {
			service.createProfile(new ProfileContext());
			fail();
		} catch (ProfileException e) {
		}
		try {
			service.deleteProfile(null);
			fail();
		} catch (ProfileException e) {
		}
	}

	@Test
	public void callerPropertiesNameClassAndScopeKeys() throws Exception {
		Properties props = new Properties();
		props.setProperty("CommonDataService.db", RecordingService.class.getName());
		props.setProperty("db.url", "jdbc:one");
		props.setProperty("dbx.url", "jdbc:two");
		// The proxy logger answers every call with null, so only its identity is checked.
		CommonDataServiceLog logger = (CommonDataServiceLog) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[] { CommonDataServiceLog.class }, (proxy, method, args) -> null);

		RecordingService service = (RecordingService) CommonDataServiceFactory.createInstance("db", props, logger);

		assertSame(logger, service.logger);
		// Only db.url is passed on, as url: the class key is dropped, and dbx.url lacks the exact
		// "db." prefix, so the size is 1.
		assertEquals(1, service.props.size());
		assertEquals("jdbc:one", service.props.getProperty("url"));
	}

	@Test
	public void bundleOnClasspathIsReadWithoutProperties() throws Exception {
		File dir = new File(folder.getRoot(), "com/ibm/pvc/ent/cds");
		dir.mkdirs();
		FileWriter out = new FileWriter(new File(dir, "CommonDataService.properties"));
		out.write("CommonDataService.db=" + RecordingService.class.getName() + "\ndb.url=jdbc:bundle\n");
		out.close();
		URL[] urls = {
			CommonDataServiceFactory.class.getProtectionDomain().getCodeSource().getLocation(),
			getClass().getProtectionDomain().getCodeSource().getLocation(),
			folder.getRoot().toURI().toURL() };
		// With a null parent, this loader defines its own copy of the factory, which finds the
		// bundle in the temporary folder. The result is checked by class name and through
		// reflection because casts across loaders would fail.
		ClassLoader loader = new URLClassLoader(urls, null);

		Object service = loader.loadClass(CommonDataServiceFactory.class.getName())
			.getMethod("createInstance", String.class).invoke(null, "db");

		assertEquals(RecordingService.class.getName(), service.getClass().getName());
		Properties props = (Properties) service.getClass().getField("props").get(service);
		assertEquals("jdbc:bundle", props.getProperty("url"));
	}

	@Test
	public void failuresBecomeCommonDataServiceException() {
		Properties props = new Properties();
		props.setProperty("CommonDataService.object", Object.class.getName());
		props.setProperty("CommonDataService.failing", FailingService.class.getName());
		// "missing" has no class key, "object" names a class that is not a service, and "failing"
		// throws from initialize.
		String[] names = { "missing", "object", "failing" };
		for (int i = 0; i < names.length; i++) {
			try {
				CommonDataServiceFactory.createInstance(names[i], props);
				fail(names[i]);
			} catch (CommonDataServiceException e) {
			}
		}
	}
}
