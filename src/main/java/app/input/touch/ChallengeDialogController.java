/*
 * Coordinates a challenge dialog with the PowChallenge singleton. showChallengeAction stores the
 * caller's callback and action tag, launches CCADialogActivity with text and theme colour extras
 * when PowChallenge has a non-empty url, and then sets state to 1. A presenter registered through
 * setCCAPresenterCallback wires a CcaDialogListener into PowChallenge and starts a scheduled run
 * unless one is in state 1 or 3. ccaCancel moves PowChallenge out of those two states. All of this
 * state lives on the one shared instance.
 */
package app.input.touch;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.lormeto.cyfsecurity.CYFMonitor;
import com.lormeto.cyfsecurity.CCADialogActivity;
import com.lormeto.cyfsecurity.R;

public class ChallengeDialogController {

    /**
     * 1 means a dialog has been launched; while it holds 1, showChallengeAction refuses new
     * requests.
     */
    public int state;
    public CYFMonitor.ChallengeActionCallback challengeCallback;
    public CCAPresenterCallback presenterCallback;
    /**
     * Handed to the presenter once, when it registers.
     */
    public float countdownSeconds;
    /**
     * Set by showChallengeAction and copied into PowChallenge.sessionId when a presenter
     * registers.
     */
    public String actionTag = "";
    

    public static final ChallengeDialogController instance = new ChallengeDialogController();

    public static ChallengeDialogController getInstance() {
        return instance;
    }

     /**
      * Held only around the write of state in showChallengeAction.
      */
     public final Object stateLock = new Object();


    public interface CCAPresenterCallback {
        void onFinished();

        void updateCountdown(float f);
    }

    public void clearCallback() {
        presenterCallback = null;
    }

    /**
     * The listener is swapped in on every call, even when no new run is scheduled.
     */
    public void setCCAPresenterCallback(CCAPresenterCallback cCAPresenterCallback) {
        presenterCallback = cCAPresenterCallback;
        try {
            CcaDialogListener listener = new CcaDialogListener(this);
            String tag = actionTag;
            PowChallenge conductor = PowChallenge.getInstance();
        	try {
	            conductor.callback = listener;
	            int currentState = conductor.state;

	            // In states 1 and 3 PowChallenge only gets the new listener. In any other state it
	            // receives actionTag as its session id and schedule(1, 100L) is called, so a
	            // second registration during a run in state 1 does not start another run.
	            if (currentState == 1 || currentState == 3) {
	                
	            }
	            
	            else{
	            	conductor.sessionId = tag;
            		conductor.schedule(1, 100L);	
	            }

        	} catch (Exception e) {
          			CrashReporter.logException(e);
        	}

            // The presenter gets the current countdown value at once instead of waiting for the
            // next update.
            if (presenterCallback != null) {
                presenterCallback.updateCountdown(countdownSeconds);
            }
        } catch (Exception e2) {
            CrashReporter.logException(e2);
        }
    }

    /**
     * Maps PowChallenge state 1 to 2 and state 3 to 0; any other state is left as it is.
     */
    public void ccaCancel() {
        try {
            PowChallengeBase powChallenge = PowChallenge.getInstance();
        	 try {
		            int i = powChallenge.state;
		            if (i == 1) {
		                powChallenge.setState(2);
		            } else if (i == 3) {
		                powChallenge.setState(0);
		            }
        			} 
        		catch (Exception e) {
          			CrashReporter.logException(e);
        		}
        
        } catch (Exception e) {
           CrashReporter.logException(e);
        }
    }

    public boolean showChallengeAction(Context context, String challengeTitle, String challengeSubtitle, String denyButtonLabel, CYFMonitor.ChallengeActionCallback challengeActionCallback, String actionTag2) {
        // Returns false without launching when a dialog is already marked open or when there is no
        // callback; in the second case no failure can be reported.
        if (state == 1 || challengeActionCallback == null) {
            return false;
        }
        this.challengeCallback = challengeActionCallback;
        try {
            // A null or empty PowChallenge url counts as unconfigured and is reported through
            // onChallengeActionFailure below instead of opening the dialog.
            boolean isConfigPresent = (PowChallenge.getInstance().url != null) && !PowChallenge.getInstance().url.equals("");
            if (isConfigPresent) {
                this.actionTag = actionTag2;
                Intent intent = new Intent(context,CCADialogActivity.class);
                
                TypedValue retval = new TypedValue();
                // A new TypedValue has data 0, so the lookup uses style id 0 and resolves
                // colorPrimary from the context's theme; getColor falls back to 0 when the
                // attribute is not set.
                TypedArray typedArray = context.obtainStyledAttributes(retval.data,new int[]{R.attr.colorPrimary });
				int colorPrimary = typedArray.getColor(0,0);
				// recycle returns the TypedArray to the framework, so the colour has to be read
				// before this line.
				typedArray.recycle();
                
                intent.putExtra(SensorCollector.decodeString(""), challengeTitle);
                intent.putExtra(SensorCollector.decodeString(""), challengeSubtitle);
                intent.putExtra(SensorCollector.decodeString(""), denyButtonLabel);
                intent.putExtra(SensorCollector.decodeString(""), colorPrimary);
                context.startActivity(intent);

                // state is set only after startActivity returns, so if the launch throws, the
                // catch returns false and state keeps its old value.
                synchronized (stateLock) {
                    state = 1;
                }
                return true;
            }
            challengeCallback.onChallengeActionFailure(SensorCollector.decodeString(""));
            return false;
        } catch (Exception e) {
            CrashReporter.logException(e);
            return false;
        }
    }
}
