/*
 * Runnable that opens an sms: URL from the number box text and a stored body, then alerts that it
 * was sent.
 */
import javax.microedition.lcdui.Form;

public class a implements Runnable {
	static String a_3;
	Form a_4 = new Form("Sending...");
	o a_5;

	a(o s) {
		a_5 = s;
	}

	public void run() {
		a_5.a_5.iOpenUrl("sms:" + a_5.a_10.getString() + "?body=" + a_5.b_4);
		a_5.a_5.showError("Message Sent");
	}
}
