package webwisdom.tango.beans;

import java.awt.Component;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

/**
 * Stand-in for a pipe of the session. It turns ready when the host makes it displayable, and then
 * carries objects through the bean on the channel that the bean gave it.
 */
public class ObjectPipe extends Component {
	private final List<PipeConnectListener> connectListeners = new Vector<PipeConnectListener>();
	private final List<PipeDataListener> dataListeners = new Vector<PipeDataListener>();
	TangoBean bean;
	int channel;

	public void addPipeConnectListener(PipeConnectListener listener) {
		connectListeners.add(listener);
	}

	public void addPipeDataListener(PipeDataListener listener) {
		dataListeners.add(listener);
	}

	public void addNotify() {
		super.addNotify();
		for (PipeConnectListener listener : connectListeners)
			listener.pipeReady(new PipeConnectEvent(this));
	}

	public void sendData(Object data) throws IOException {
		bean.send(channel, data);
	}

	void dataArrived() {
		for (PipeDataListener listener : dataListeners)
			listener.dataArrived(new PipeDataEvent(this));
	}
}
