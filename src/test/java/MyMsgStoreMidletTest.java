/*
 * Runs the real MIDlet in the headless MicroEmulator with stdout captured. The tests press
 * commands and keys as a user would, stepping through the start form, message choice, send form,
 * number box, alerts and exit. Helpers let the display settle before each action. All tests share
 * one run, so each relies on the screen the previous test left.
 */
import static org.junit.Assert.*;

import java.io.*;
import java.util.concurrent.*;
import javax.microedition.lcdui.*;
import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.*;
import org.microemu.device.ui.CommandUI;

// One MIDlet run for all tests, in name order; the exit comes last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MyMsgStoreMidletTest {
	static final String SECOND = "\nRunning late, see you soon.\n";
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static DisplayAccess da;

	@BeforeClass
	public static void launch() {
		// Captures stdout so the opened sms: URL can be found in it later.
		System.setOut(new PrintStream(out, true));
		org.microemu.app.Headless.main(new String[] { "--appclassloader", "system", "MyMsgStoreMidlet" });
		da = MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	// Runs the display's queued events until the screen stays the same, and waits out "Sending...".
	static Displayable now() throws Exception {
		Displayable s = null;
		// Stops only once two reads in a row give the same non-null screen not titled Sending...,
		// capped at 100 passes.
		for (int i = 0; i < 100 && (s == null || s != da.getCurrent() || "Sending...".equals(s.getTitle())); i++) {
			s = da.getCurrent();
			CountDownLatch done = new CountDownLatch(1);
			// A callSerially callback runs after the events already queued, so its countdown marks
			// that they are done.
			da.getDisplay().callSerially(done::countDown);
			done.await(5, TimeUnit.SECONDS);
			Thread.sleep(10);
		}
		return s;
	}

	static void press(String label) throws Exception {
		Displayable s = now();
		for (Object c : da.getCurrentUI().getCommandsUI())
			if (((CommandUI) c).getCommand().getLabel().equals(label)) {
				da.commandAction(((CommandUI) c).getCommand(), s);
				return;
			}
		fail("no " + label);
	}

	static void keys(int... games) throws Exception {
		for (int g : games)
			da.keyPressed(((Canvas) now()).getKeyCode(g));
	}

	static String text(int i) throws Exception {
		return ((StringItem) ((Form) now()).get(i)).getText();
	}

	static void alertThenOk(String text) throws Exception {
		assertEquals(text, ((Alert) now()).getString());
		press("Ok");
		// Dismissing either alert must land back on the message canvas.
		assertTrue(now() instanceof d);
	}

	@Test
	public void a_launchAndResume() throws Exception {
		Displayable start = now();
		assertEquals("My Msg Store", start.getTitle());
		press("Start");
		assertTrue(now() instanceof d);
		// A second startApp must bring back the first start form rather than build a new one.
		MyMsgStoreMidlet.myMsgStoreMidlet.startApp();
		assertSame(start, now());
		press("Start");
	}

	@Test
	public void b_openChosenMessageWithinBounds() throws Exception {
		// UP at index 0 is ignored, so DOWN and FIRE open the second message.
		keys(Canvas.UP, Canvas.DOWN, Canvas.FIRE);
		assertEquals(SECOND, text(1));
		press("Back");
		// Three DOWNs reach index 3, and two UPs return to index 1, the second message again.
		keys(Canvas.DOWN, Canvas.DOWN, Canvas.DOWN, Canvas.UP, Canvas.UP, Canvas.FIRE);
		Form f = (Form) now();
		assertEquals("My Msg Store", f.getTitle());
		assertTrue(f.size() == 3 && f.get(0) instanceof ImageItem && f.get(2) instanceof ImageItem);
		assertEquals(SECOND, text(1));
	}

	@Test
	public void c_backImagesAndEmptyNumberRefused() throws Exception {
		press("Back");
		assertTrue(now() instanceof d);
		keys(Canvas.FIRE);
		// Selecting item 0 (top image) must lead back to the canvas, and selecting item 2 (bottom
		// image) must open the number box.
		select(0);
		assertTrue(now() instanceof d);
		keys(Canvas.FIRE);
		select(2);
		assertTrue(now() instanceof TextBox);
		// Sending with the box still empty must raise the number alert.
		press("Send");
		alertThenOk("Please Enter Number");
	}

	// What the phone does on a click on an image of the form: its default command.
	static void select(int item) throws Exception {
		// Item.select is not public, so reflection is used to reach it.
		java.lang.reflect.Method m = Item.class.getDeclaredMethod("select");
		m.setAccessible(true);
		m.invoke(((Form) now()).get(item));
	}

	@Test
	public void d_sendTypedNumber() throws Exception {
		keys(Canvas.FIRE);
		press("Send");
		((TextBox) now()).setString("5551234");
		press("Send");
		alertThenOk("Message Sent");
		// The body is the message text without the newlines that surround it on the form.
		assertTrue(out.toString().contains("sms:5551234?body=" + SECOND.trim()));
	}

	@Test
	public void e_noNetworkAlert() throws Exception {
		// Triggers the failed-ad callback directly on the MIDlet.
		MyMsgStoreMidlet.myMsgStoreMidlet.inneractiveOnFailedToReceiveAd();
		alertThenOk("No NetWork Please Exit !");
	}

	@Test
	public void z_exitEndsMidlet() throws Exception {
		MyMsgStoreMidlet.myMsgStoreMidlet.startApp();
		// Exit on the start form leads to the end ad, which destroys the MIDlet.
		press("Exit");
		assertNotSame(MyMsgStoreMidlet.myMsgStoreMidlet, MIDletBridge.getCurrentMIDlet());
	}
}
