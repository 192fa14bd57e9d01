package webwisdom.tango.beans;

/**
 * Stand-in: told when a pipe has received an object.
 */
public interface PipeDataListener extends java.util.EventListener {
	void dataArrived(PipeDataEvent event);
}
