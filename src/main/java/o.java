/*
 * Shared listener for the send form's items and the number TextBox. Item commands are turned into
 * screen commands and replayed as coming from form a_8. From there, Send opens the number box and
 * Back returns to the list. Send from the box either alerts on an empty number or starts sending
 * on a new thread.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class o implements CommandListener, ItemCommandListener {
	Display a_3;
	String a_4;
	StringBuffer a_9;
	String b_4;
	Form a_8;
	ImageItem b_5;
	ImageItem a_11;
	Command a_2 = new Command("Send", Command.OK, 1);
	Command b = new Command("Back", Command.BACK, 1);
	Command c = new Command("Send", Command.ITEM, 1);
	Command d_7 = new Command("Back", Command.ITEM, 1);
	/**
	 * One runner is shared by every send, and each send starts a fresh Thread over it.
	 */
	a a_7 = new a(this);
	TextBox a_10 = new TextBox("Number", "", 20, TextField.PHONENUMBER);
	MyMsgStoreMidlet a_5;

	public o(MyMsgStoreMidlet m) {
		a_5 = m;
		a_10.addCommand(a_2);
		a_10.addCommand(b);
		a_10.setCommandListener(this);
	}

	public void commandAction(Command k, Item i) {
		// Item Send becomes the screen Send, and any other item command becomes Back.
		commandAction(k == c ? a_2 : b, a_8);
	}

	public void commandAction(Command k, Displayable s) {
		if (k == b) a_5.backtolist();
		else if (s == a_8) a_5.ShowNumberbox();
		else if (a_10.getString().length() == 0) a_5.showError("Please Enter Number");
		else {
			a_5.StartSending();
			// Opening the URL runs off the event thread, so the UI is not held while it blocks.
			new Thread(a_7).start();
		}
	}
}
