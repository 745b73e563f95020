/*
 * Listener that sends every command, whatever it is, back to the message list.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class n implements CommandListener {
	MyMsgStoreMidlet a_1;

	n(MyMsgStoreMidlet m) {
		a_1 = m;
	}

	public void commandAction(Command c, Displayable s) {
		a_1.backtolist();
	}
}
