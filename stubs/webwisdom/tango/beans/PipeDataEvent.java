package webwisdom.tango.beans;

/**
 * Stand-in: the source pipe has received an object.
 */
public class PipeDataEvent extends java.util.EventObject {
	public PipeDataEvent(Object source) {
		super(source);
	}
}
