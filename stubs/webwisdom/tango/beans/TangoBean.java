package webwisdom.tango.beans;

import java.awt.Component;
import java.io.IOException;
import java.util.List;
import java.util.Vector;
import webwisdom.tango.TLAgentApplet;

/**
 * Stand-in for the bean that joins an applet's pipes to the session. Each ready pipe gets the next
 * channel number, so the same pipe in every copy of the applet has the same channel.
 */
public class TangoBean extends Component implements Runnable {
	private final List<ObjectPipe> pipes = new Vector<ObjectPipe>();
	private TLAgentApplet agent;

	public void tangoInit(TLAgentApplet agent) {
		this.agent = agent;
		Thread thread = new Thread(this, "TangoBean");
		thread.setDaemon(true);
		thread.start();
	}

	public void pipeReady(PipeConnectEvent event) {
		ObjectPipe pipe = (ObjectPipe) event.getSource();
		pipe.bean = this;
		pipe.channel = pipes.size();
		pipes.add(pipe);
	}

	void send(int channel, Object data) throws IOException {
		agent.send(new Object[] {channel, data});
	}

	public void run() {
		try {
			while (true) {
				Object[] message = (Object[]) agent.receive();
				int channel = (Integer) message[0];
				if (channel < pipes.size())
					pipes.get(channel).dataArrived();
			}
		} catch (Exception e) {
		}
	}

	public String getMasterName() {
		return agent.masterName;
	}

	public String getUserName() {
		return agent.userName;
	}

	/**
	 * Does nothing where no session was joined.
	 */
	public void tangoExit() {
		try {
			if (agent != null)
				agent.leave();
		} catch (IOException e) {
		}
	}
}
