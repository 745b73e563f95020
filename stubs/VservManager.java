// Stand-in for the Vserv ad SDK, an ad service that is not rebuilt here: it shows no ad.
import java.util.Hashtable;

public class VservManager {
	public static boolean startMainApp;
	MyMsgStoreMidlet a_1;

	public VservManager(MyMsgStoreMidlet m, Hashtable config) {
		a_1 = m;
	}

	// After the start ad: the main app is built and started.
	public void showAtStart() {
		startMainApp = true;
		a_1.constructorMainApp();
		a_1.startApp();
	}

	public void showAtEnd() {
		a_1.notifyDestroyed();
	}
}
