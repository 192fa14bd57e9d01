package webwisdom.tango.beans;

/**
 * Stand-in: told when a pipe has turned ready.
 */
public interface PipeConnectListener extends java.util.EventListener {
	void pipeReady(PipeConnectEvent event);
}
