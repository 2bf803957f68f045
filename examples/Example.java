import com.ibm.pvc.ent.cds.CommonDataService;
import com.ibm.pvc.ent.cds.CommonDataServiceFactory;
import com.ibm.pvc.ent.cds.ProfileContext;
import com.ibm.pvc.ent.cds.ProfileException;
import com.ibm.pvc.ent.cds.ProfileUser;

/**
 * Obtains the service named "example" and asks it for the profiles of a context.  With no
 * configuration on the classpath the factory hands back its EmptyCommonDataService.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		CommonDataService service = CommonDataServiceFactory.createInstance("example");
		// ProfileUser declares no methods, so an empty anonymous class is enough to build a
		// context.
		ProfileContext context = new ProfileContext(new ProfileUser() {})
			.addQualifier("desktop")
			.addQualifier("en")
			.addParameter("application", "mail");

		System.out.println("service: " + service.getClass().getName() + ", version \"" + service.getVersion() + "\"");
		System.out.println("context: " + context);
		System.out.println("profile ids: " + service.getProfileIDs(context).length);
		// The empty service refuses creation with a ProfileException; catching it lets the example
		// end normally.
		try {
			service.createProfile(context);
		} catch (ProfileException e) {
			System.out.println("createProfile: " + e.getMessage());
		}
	}
}
