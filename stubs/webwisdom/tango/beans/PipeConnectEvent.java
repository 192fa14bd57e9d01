package webwisdom.tango.beans;

/**
 * Stand-in: the source pipe has turned ready.
 */
public class PipeConnectEvent extends java.util.EventObject {
	public PipeConnectEvent(Object source) {
		super(source);
	}
}
