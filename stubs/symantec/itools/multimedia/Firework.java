package symantec.itools.multimedia;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.util.Random;

/**
 * Stand-in for the firework animation: rockets rise and burst in a loop on a daemon thread of its
 * own. freezeRockets() holds the picture still until unfreezeRockets().
 */
public class Firework extends Canvas implements Runnable {
	private final Random random = new Random();
	private final int[] age = {0, 25, 50};
	private final int[] x = {30, 50, 70};
	private final Color[] color = {Color.red, Color.yellow, Color.cyan};
	private volatile boolean frozen;

	public Firework() {
		setBackground(Color.black);
		Thread thread = new Thread(this, "Firework");
		thread.setDaemon(true);
		thread.start();
	}

	public void freezeRockets() {
		frozen = true;
	}

	public void unfreezeRockets() {
		frozen = false;
	}

	public void run() {
		while (true) {
			if (!frozen) {
				synchronized (this) {
					for (int i = 0; i < age.length; i++)
						if (++age[i] % 75 == 0)
							x[i] = 10 + random.nextInt(80);
				}
				repaint();
			}
			try {
				Thread.sleep(40);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/**
	 * A rocket climbs for 40 steps, then bursts into twelve sparks for 35 more. Positions are in
	 * hundredths of the size.
	 */
	public synchronized void paint(Graphics g) {
		int w = getWidth(), h = getHeight();
		g.setColor(Color.black);
		g.fillRect(0, 0, w, h);
		for (int i = 0; i < age.length; i++) {
			int t = age[i] % 75, top = 30 + 10 * i;
			g.setColor(color[i]);
			if (t < 40)
				g.fillOval(x[i] * w / 100, h - (100 - top) * t / 40 * h / 100, 3, 6);
			else
				for (int k = 0; k < 12; k++) {
					double r = (t - 40) * h / 100.0, a = k * Math.PI / 6;
					g.fillOval((int) (x[i] * w / 100 + r * Math.cos(a)), (int) (top * h / 100 + r * Math.sin(a)), 3, 3);
				}
		}
	}
}
