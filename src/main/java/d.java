/*
 * Canvas listing four fixed messages between a top and a bottom image. Up and down move a
 * highlight that stays inside the list. Fire stores the highlighted text in a.a_3 and asks the
 * MIDlet to create the SMS. Exit hands over to the end ad.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class d extends Canvas implements CommandListener {
	static Image b_3;
	static Image a_7;
	String[] a_1 = { "Happy birthday! Have a great day.", "Running late, see you soon.",
			"Call me when you are free.", "Good night and sweet dreams." };
	int a_2;
	MyMsgStoreMidlet a_5;

	static {
		try {
			b_3 = Image.createImage("/top.png");
			a_7 = Image.createImage("/bottom.png");
		} catch (Exception e) {
		}
	}

	public d(MyMsgStoreMidlet m) {
		a_5 = m;
		addCommand(new Command("Exit", Command.EXIT, 1));
		setCommandListener(this);
	}

	protected void paint(Graphics g) {
		// Rows start just below the top image, one font height apart: a 20-pixel image and a
		// 12-pixel font put the rows at y 20, 32, 44 and 56.
		int y = b_3.getHeight(), fh = g.getFont().getHeight();
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(b_3, 0, 0, Graphics.LEFT | Graphics.TOP);
		// BOTTOM anchoring pins the image's lower edge to the canvas bottom, whatever its height.
		g.drawImage(a_7, 0, getHeight(), Graphics.LEFT | Graphics.BOTTOM);
		for (int i = 0; i < a_1.length; i++, y += fh) {
			g.setColor(i == a_2 ? 0x0000FF : 0);
			g.drawString(a_1[i], 2, y, Graphics.LEFT | Graphics.TOP);
		}
	}

	protected void keyPressed(int k) {
		int g = getGameAction(k);
		// The index stays within 0..3, so UP at 0 and DOWN at 3 change nothing.
		if (g == UP && a_2 > 0) a_2--;
		else if (g == DOWN && a_2 < a_1.length - 1) a_2++;
		else if (g == FIRE) {
			a.a_3 = a_1[a_2];
			a_5.CreateSms();
		}
		// Repaints after every key, even one that changed nothing.
		repaint();
	}

	public void commandAction(Command c, Displayable s) {
		a_5.showEndAd();
	}
}
