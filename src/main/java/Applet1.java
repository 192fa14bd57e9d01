/*
 * Builds a firework control panel whose stop and start buttons freeze or unfreeze a local rocket
 * animation and also send a one-letter message through one of two Tango object pipes. Data
 * arriving on the first pipe freezes the rockets and data on the second unfreezes them. Pipe-ready
 * events from both pipes go to the Tango bean. The master and user buttons show names reported by
 * that bean in the text area. The listeners are registered in init, so no event reaches a handler
 * until init has run.
 */
import java.applet.Applet;

public class Applet1 extends Applet {

	/**
	 * One instance is shared by all four buttons and picks the handler by comparing the event
	 * source with each field by identity, so a source matching none of them is ignored.
	 */
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == button1)
				button1_ActionPerformed(event);
			else if (object == button2)
				button2_ActionPerformed(event);
			else if (object == button3)
				button3_ActionPerformed(event);
			else if (object == button4)
				button4_ActionPerformed(event);
		}
	}

	/**
	 * Both pipes share this dispatcher, and the event source decides which pipe's handler runs.
	 */
	class SymPipeConnect implements webwisdom.tango.beans.PipeConnectListener {
		public void pipeReady(webwisdom.tango.beans.PipeConnectEvent event) {
			Object object = event.getSource();
			if (object == objectPipe1)
				objectPipe1_pipeReady(event);
			else if (object == objectPipe2)
				objectPipe2_pipeReady(event);
		}
	}

	/**
	 * Only the source pipe is checked here, not the payload, so any data on pipe one freezes the
	 * rockets and any data on pipe two unfreezes them.
	 */
	class SymPipeData implements webwisdom.tango.beans.PipeDataListener {
		public void dataArrived(webwisdom.tango.beans.PipeDataEvent event) {
			Object object = event.getSource();
			if (object == objectPipe1)
				objectPipe1_dataArrived(event);
			else if (object == objectPipe2)
				objectPipe2_dataArrived(event);
		}
	}

	public void init() {
		// {{INIT_CONTROLS
		setLayout(null);
		// With a null layout nothing is arranged automatically, so every added component gets
		// explicit pixel bounds below.
		setSize(426, 368);
		button1.setLabel("stop");
		add(button1);
		button1.setBackground(java.awt.Color.lightGray);
		button1.setBounds(84, 72, 60, 36);
		button2.setLabel("start");
		add(button2);
		button2.setBackground(java.awt.Color.lightGray);
		button2.setBounds(84, 120, 60, 36);
		add(firework1);
		firework1.setBounds(180, 72, 144, 144);
		add(tangoBean1);
		// Throwable is caught rather than Exception so that a class-loading error from missing
		// Tango classes also just prints a message, letting init finish laying out the rest of the
		// applet.
		try {
			webwisdom.tango.TLAgentApplet tla = new webwisdom.tango.TLAgentApplet(this);
			tangoBean1.tangoInit(tla);
		}
		catch (Throwable t) {
			System.out.println("Could not find Tango system");
		}
		tangoBean1.setBounds(84, 324, 61, 40);
		add(objectPipe1);
		objectPipe1.setBounds(240, 324, 61, 40);
		add(objectPipe2);
		objectPipe2.setBounds(168, 324, 61, 40);
		button3.setLabel("master ");
		add(button3);
		button3.setBackground(java.awt.Color.lightGray);
		button3.setBounds(84, 228, 60, 36);
		add(textArea1);
		textArea1.setBounds(180, 228, 144, 84);
		button4.setLabel("user");
		add(button4);
		button4.setBackground(java.awt.Color.lightGray);
		button4.setBounds(84, 276, 60, 36);
		//}}

		//{{REGISTER_LISTENERS
		SymAction lSymAction = new SymAction();
		// Listeners are attached only after every component has been created and added.
		button1.addActionListener(lSymAction);
		button2.addActionListener(lSymAction);
		SymPipeConnect lSymPipeConnect = new SymPipeConnect();
		objectPipe1.addPipeConnectListener(lSymPipeConnect);
		objectPipe2.addPipeConnectListener(lSymPipeConnect);
		SymPipeData lSymPipeData = new SymPipeData();
		objectPipe1.addPipeDataListener(lSymPipeData);
		objectPipe2.addPipeDataListener(lSymPipeData);
		button3.addActionListener(lSymAction);
		button4.addActionListener(lSymAction);
		//}}

	}

	//{{DECLARE_CONTROLS
	java.awt.Button button1 = new java.awt.Button();
	java.awt.Button button2 = new java.awt.Button();
	symantec.itools.multimedia.Firework firework1 = new symantec.itools.multimedia.Firework();
	webwisdom.tango.beans.TangoBean tangoBean1 = new webwisdom.tango.beans.TangoBean();
	webwisdom.tango.beans.ObjectPipe objectPipe1 = new webwisdom.tango.beans.ObjectPipe();
	webwisdom.tango.beans.ObjectPipe objectPipe2 = new webwisdom.tango.beans.ObjectPipe();
	java.awt.Button button3 = new java.awt.Button();
	java.awt.TextArea textArea1 = new java.awt.TextArea();
	java.awt.Button button4 = new java.awt.Button();
	//}}

	void button1_ActionPerformed(java.awt.event.ActionEvent event) {
		// The message "a" goes out on pipe one before the local freeze, and each step has its own
		// catch, so a failed send does not stop the freeze.
		button1_ActionPerformed_Interaction1(event);
		button1_ActionPerformed_Interaction2(event);
	}
    
	/**
	 * Mirrors stop, but sends "b" on pipe two and then unfreezes locally.
	 */
	void button2_ActionPerformed(java.awt.event.ActionEvent event) {
		// {{CONNECTION
		// Action from button2 to objectPipe2
		button2_ActionPerformed_Interaction1(event);
		// }}

		button2_ActionPerformed_Interaction2(event);
	}

	void objectPipe1_pipeReady(webwisdom.tango.beans.PipeConnectEvent event) {
		// {{CONNECTION
		// Action from objectPipe1 to tangoBean1
		objectPipe1_pipeReady_Interaction1(event);
		// }}
	}

	void objectPipe1_pipeReady_Interaction1(webwisdom.tango.beans.PipeConnectEvent event) {
		try {

			// Any exception from the bean is discarded so that event dispatch carries on.
			tangoBean1.pipeReady(event);

		} catch (Exception e) {
		}
	}

	void objectPipe2_pipeReady(webwisdom.tango.beans.PipeConnectEvent event) {
		// {{CONNECTION
		// Action from objectPipe2 to tangoBean1
		objectPipe2_pipeReady_Interaction1(event);
		// }}
	}

	void objectPipe2_pipeReady_Interaction1(webwisdom.tango.beans.PipeConnectEvent event) {
		try {

			tangoBean1.pipeReady(event);

		} catch (Exception e) {
		}
	}

	void button1_ActionPerformed_Interaction1(java.awt.event.ActionEvent event) {
		try {

			// The payload is never read by the data handlers in this class, since only which pipe
			// carried it matters.
			objectPipe1.sendData("a");

		} catch (Exception e) {
		}
	}

	void button2_ActionPerformed_Interaction1(java.awt.event.ActionEvent event) {
		try {

			objectPipe2.sendData("b");

		} catch (Exception e) {
		}
	}

	void objectPipe1_dataArrived(webwisdom.tango.beans.PipeDataEvent event) {
		objectPipe1_dataArrived_Interaction1(event);
	}

	void objectPipe1_dataArrived_Interaction1(webwisdom.tango.beans.PipeDataEvent event) {
		try {
			// This gives the same effect as pressing stop, without sending anything back on a
			// pipe.
			firework1.freezeRockets();
		} catch (Exception e) {
		}
	}

	void objectPipe2_dataArrived(webwisdom.tango.beans.PipeDataEvent event) {
		// {{CONNECTION
		// Action from objectPipe2 to firework1
		objectPipe2_dataArrived_Interaction1(event);
		// }}
	}

	void objectPipe2_dataArrived_Interaction1(webwisdom.tango.beans.PipeDataEvent event) {
		try {
			// This gives the same effect as pressing start, without sending anything back on a
			// pipe.
			firework1.unfreezeRockets();
		} catch (Exception e) {
		}
	}

	void button1_ActionPerformed_Interaction2(java.awt.event.ActionEvent event) {
		try {
			firework1.freezeRockets();
		} catch (Exception e) {
		}
	}

	void button2_ActionPerformed_Interaction2(java.awt.event.ActionEvent event) {
		try {
			firework1.unfreezeRockets();
		} catch (Exception e) {
		}
	}

	public void destroy () {
    // Called when the applet is torn down, so the bean can leave its Tango session.
    tangoBean1.tangoExit();
	}
            
void button3_ActionPerformed(java.awt.event.ActionEvent event) {
    button3_ActionPerformed_Interaction1(event);
}

void button3_ActionPerformed_Interaction1(java.awt.event.ActionEvent event) {
    try {
        // Replaces the whole text area contents with the master name, and any exception leaves the
        // previous text in place.
        textArea1.setText(tangoBean1.getMasterName() );
    } catch (Exception e) {
    }
}            void button4_ActionPerformed(java.awt.event.ActionEvent event) {
    button4_ActionPerformed_Interaction1(event);
}

void button4_ActionPerformed_Interaction1(java.awt.event.ActionEvent event) {
    try {
        // Like the master button, but shows the user name instead.
        textArea1.setText(tangoBean1.getUserName() );
    } catch (Exception e) {
    }
}         
}
