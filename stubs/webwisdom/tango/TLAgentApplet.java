package webwisdom.tango;

import java.applet.Applet;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

/**
 * Stand-in for the agent that links an applet to the session server at tango.host and tango.port.
 * It joins under the name in tango.user and learns the master's name; with no server it throws.
 */
public class TLAgentApplet {
	public final String userName = System.getProperty("tango.user", System.getProperty("user.name"));
	public final String masterName;
	private final Socket socket;
	private final ObjectOutputStream out;
	private final ObjectInputStream in;

	public TLAgentApplet(Applet applet) throws Exception {
		socket = new Socket(System.getProperty("tango.host", "localhost"), Integer.getInteger("tango.port", 4711));
		out = new ObjectOutputStream(socket.getOutputStream());
		out.writeObject(userName);
		out.flush();
		in = new ObjectInputStream(socket.getInputStream());
		masterName = (String) in.readObject();
	}

	public synchronized void send(Object message) throws IOException {
		out.writeObject(message);
		out.flush();
	}

	public Object receive() throws Exception {
		return in.readObject();
	}

	public void leave() throws IOException {
		socket.close();
	}
}
