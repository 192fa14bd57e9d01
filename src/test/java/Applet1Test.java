/*
 * Runs a shared session end to end: a TangoServer is started in-process on port 4712, and ann and
 * bob join it as two applets in frames. The tests press the applets' buttons and check the results
 * in both copies. They judge the firework by painting it twice and comparing the pixels.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;

public class Applet1Test {
	static Applet1 ann, bob;

	@BeforeClass
	public static void startSession() throws Exception {
		System.setProperty("tango.port", "4712");
		// The server reads tango.port when main starts, and any exception it throws is swallowed.
		// The sleep gives it time to bind before the first client connects.
		new Thread() {
			public void run() {
				try {
					TangoServer.main(null);
				} catch (Exception e) {
				}
			}
		}.start();
		Thread.sleep(500);
		// Ann joins first, so the server records ann as master, which masterAndUserShowNames
		// expects to see in bob.
		ann = open("ann", "4712");
		bob = open("bob", "4712");
	}

	static Applet1 open(String user, String port) {
		System.setProperty("tango.user", user);
		System.setProperty("tango.port", port);
		Applet1 applet = new Applet1();
		Frame frame = new Frame();
		frame.add(applet);
		applet.init();
		frame.pack();
		return applet;
	}

	static void click(Button button) {
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""));
	}

	/**
	 * Firework advances every 40 ms, so a 300 ms gap spans about seven steps; identical frames
	 * mean the animation is frozen.
	 */
	static boolean moving(Applet1 applet) throws InterruptedException {
		int[][] pixels = new int[2][];
		for (int i = 0; i < 2; i++) {
			Thread.sleep(300);
			BufferedImage image = new BufferedImage(144, 144, BufferedImage.TYPE_INT_RGB);
			applet.firework1.paint(image.getGraphics());
			pixels[i] = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
		}
		return !Arrays.equals(pixels[0], pixels[1]);
	}

	@Test
	public void showsControlsWhereInitPutsThem() {
		String[] labels = {"stop", "start", "master ", "user"};
		int[] ys = {80, 130, 240, 290};
		for (int i = 0; i < 4; i++)
			assertEquals(labels[i], ((Button) ann.getComponentAt(90, ys[i])).getLabel());
		assertSame(ann.firework1, ann.getComponentAt(200, 100));
		assertSame(ann.textArea1, ann.getComponentAt(200, 250));
	}

	@Test
	public void stopAndStartReachEveryCopy() throws Exception {
		click(ann.button1);
		assertFalse(moving(ann));
		assertFalse(moving(bob));
		click(bob.button2);
		assertTrue(moving(ann));
		assertTrue(moving(bob));
	}

	@Test
	public void masterAndUserShowNames() {
		click(bob.button3);
		assertEquals("ann", bob.textArea1.getText());
		click(bob.button4);
		assertEquals("bob", bob.textArea1.getText());
	}

	@Test
	public void destroyLeavesSession() throws Exception {
		Applet1 cy = open("cy", "4712");
		// Cy leaves before ann presses stop, so the stop never reaches cy and its firework keeps
		// moving.
		cy.destroy();
		click(ann.button1);
		assertFalse(moving(ann));
		assertTrue(moving(cy));
	}

	@Test
	public void buttonsActLocallyWithoutServer() throws Exception {
		// No server listens on 4713, so joining throws; buttons must still act on the local
		// firework, and the name buttons leave the text unchanged.
		Applet1 solo = open("solo", "4713");
		click(solo.button1);
		assertFalse(moving(solo));
		click(solo.button2);
		assertTrue(moving(solo));
		solo.textArea1.setText("kept");
		click(solo.button3);
		click(solo.button4);
		assertEquals("kept", solo.textArea1.getText());
		solo.destroy();
	}
}
