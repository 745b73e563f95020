/*
 * Start form titled "My Msg Store". Its Start command opens the main canvas, and any other command
 * (Exit) shows the end ad.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class l extends Form implements CommandListener {
	static String a_4 = "My Msg Store";
	MyMsgStoreMidlet a_1;
	Command a_2 = new Command("Start", Command.OK, 1);

	public l(MyMsgStoreMidlet m) {
		super(a_4);
		a_1 = m;
		addCommand(a_2);
		addCommand(new Command("Exit", Command.EXIT, 1));
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable s) {
		// Compares by identity against the stored Start command.
		if (c == a_2) a_1.showmainCanvas();
		else a_1.showEndAd();
	}
}
