import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the shared-session server, on the port in tango.port. Each participant sends its
 * name and gets back the master's, the first to join; what one sends goes on to all the others.
 */
public class TangoServer {
	static final List<ObjectOutputStream> clients = new ArrayList<ObjectOutputStream>();
	static String master;

	public static void main(String[] args) throws Exception {
		ServerSocket server = new ServerSocket(Integer.getInteger("tango.port", 4711));
		while (true) {
			final Socket socket = server.accept();
			new Thread() {
				public void run() {
					serve(socket);
				}
			}.start();
		}
	}

	static void serve(Socket socket) {
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(socket.getOutputStream());
			ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
			String name = (String) in.readObject();
			synchronized (clients) {
				if (master == null)
					master = name;
				out.writeObject(master);
				out.flush();
				clients.add(out);
			}
			while (true) {
				Object message = in.readObject();
				synchronized (clients) {
					for (ObjectOutputStream other : clients)
						if (other != out)
							try {
								other.writeObject(message);
								other.flush();
							} catch (Exception e) {
							}
				}
			}
		} catch (Exception e) {
		}
		synchronized (clients) {
			clients.remove(out);
		}
		try {
			socket.close();
		} catch (Exception e) {
		}
	}
}
