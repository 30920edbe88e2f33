package com.landalio.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.text.InputType;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landalio.CharCodeProvider;
import com.landalio.CharKeyProvider;
import com.landalio.SessionIdProvider;
import com.landalio.SampleAccumulator;
import com.landalio.BehaviorCallback;
import com.landalio.FeatureNameValidator;
import com.landalio.CharSeedProvider;
import com.landalio.StringDecoder;
import com.landalio.NamedValue;
import com.landalio.CharCodeSource;
import com.landalio.TimingEngine;
import com.landalio.SensorCollector;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for touch events on registered buttons and fields, and for motion sensor events, to collect behavioral data.
 * Implements Android's View.OnTouchListener interface.
 */
@SuppressLint("UseSparseArrays")
public class BehavioButtonTouchListener implements View.OnTouchListener {
	private static final String logTag = StringDecoder.decode("",
			(char) (CharCodeSource.base() ^ 0x7595843f), (char) (CharKeyProvider.key() ^ 0x801b86df));

	public static final int INPUT_BUTTON = 1; // A touch event that also performs rendering of a character
	public static final int DELETE_BUTTON = 2; // A touch event that also performs removing of the last character from the target text field
	public static final int CLEAR_BUTTON = 3; // A touch event that also performs removing all characters from the target text field

	public static final int DEL_KEY = 127; // ASCII code of the delete key
	public static final int CLEAR_KEY = -5; // Key code reported for a clear button

	private static final float BLEND_WEIGHT = 0.5f; // Weight of the new and the previous sensor values when smoothing them
	private static final int SAMPLE_WINDOW_MS = 60000; // 1 minute
	private static final float NANOS_TO_SECONDS = 1.0f / 1000000000.0f; // Multiplication factor for converting nanoseconds to seconds
	private int targetId = -1; // The last target ID that was set when recording activities
	private Context appContext;

	private TimingEngine engine;
	private LinkedList<NamedValue<String, TextView>> namedViews;
	private LinkedList<NamedValue<String,Integer>> valueTargets;
	private SyncedJSONArray syncedEvents;
	private String formName;
	private String className;
	private HashMap<View,KeyTarget> buttonTargets; // Maps registered views to their key targets (input, delete, clear etc.)
	private HashMap<String,TextView> viewTargets;

	// Callbacks and flags related to user and application operation
	private BehaviorCallback callback = null;
	private boolean clickEnabled = true; // Indicates whether touches also perform the click and update the target field
	private boolean textFocusFlag = true; // Indicates whether the current target follows the focus of the registered fields
	private boolean flushPending = false;
	private boolean suspended = false;
	private boolean timingActive = false;
	private Boolean sessionActive = null;

	// Information about the current target
	private TextView currentTarget; // Holds the field that the user is focusing on
	private String pendingLabel = null;

	// Sensor tracking and collection components
	private SensorManager sensorManager;
	private boolean gyroActive = false;
	private boolean accelActive = false;
	private SensorCollector collector = null;
	private long lastTimestamp;

	// Sensor smoothing components
	private float[] gravityEstimate = new float[3]; // Smoothed magnetic field reading
	private float[] rotationMatrix = new float[3]; // Smoothed accelerometer reading, passed as gravity when computing the rotation matrix

	private float[] lastLinearAccel = new float[]{0,0,0}; // Last averaged rotation vector, used for computing the rotation difference
	private Queue<float[]> accelWindow = new LinkedList<float[]>();
	private Queue<float[]> gyroWindow = new LinkedList<float[]>();

	private void appendText(String text) {
		if(!namedViews.isEmpty()) { if(currentTarget != null) {
			currentTarget.append(text);
		if(currentTarget instanceof EditText) {
			((EditText)currentTarget).setSelection(currentTarget.getText().length());
		}}}
	}

	// Collection through the sensor collector is disabled
	private boolean isCollecting() {
		return false;
	}

	private void clearText() {
		if(!namedViews.isEmpty()) { if(currentTarget != null) { if(currentTarget.getText().length()>0) {
			String t = currentTarget.getText().toString();
			currentTarget.setText(t.substring(0,t.length()-1));
		if(currentTarget instanceof EditText) {
			((EditText)currentTarget).setSelection(currentTarget.getText().length());
		}}}}
	}

	private void clearTextAndSelect() {
		if(!namedViews.isEmpty()) { if(currentTarget != null) { if(currentTarget.getText().length()>0) {
			currentTarget.setText("");
		if(currentTarget instanceof EditText) {
			((EditText)currentTarget).setSelection(0);
		}}}}
	}

	// Trackers for pressure, size, X, Y, Z accelerometer and gyroscope values, as well as for touch major and touch minor values
	// The A trackers are reported with stop events, the B trackers with start events
	public SampleAccumulator pressureA;
	public SampleAccumulator pressureB;
	public SampleAccumulator sizeA;
	public SampleAccumulator sizeB;
	public SampleAccumulator linearXTrackerA;
	public SampleAccumulator linearXTrackerB;
	public SampleAccumulator linearYTrackerA;
	public SampleAccumulator linearYTrackerB;
	public SampleAccumulator linearZTrackerA;
	public SampleAccumulator linearZTrackerB;
	public SampleAccumulator gyroXTrackerA;
	public SampleAccumulator gyroXTrackerB;
	public SampleAccumulator gyroYTrackerA;
	public SampleAccumulator gyroYTrackerB;
	public SampleAccumulator gyroZTrackerA;
	public SampleAccumulator gyroZTrackerB;
	public SampleAccumulator touchMajorA;
	public SampleAccumulator touchMajorB;
	public SampleAccumulator touchMinorA;
	public SampleAccumulator touchMinorB;

	private void registerTouchEvent(int buttonType, String character, int ASCIIValue, int event, double xx, double yy, View v) {
		long timestamp = SystemClock.uptimeMillis();
		int targetId = getCurrentTargetId();
		boolean userEvent = clickEnabled && (event==MotionEvent.ACTION_UP);

		switch(buttonType) {
		case INPUT_BUTTON:
			// Render the entered character in the target field
			if(userEvent) {
				appendText(character);
			}
			break;
		case DELETE_BUTTON:
			// Remove the last character from the target field
			if(userEvent) {
				clearText();
				engine.registerCharacterDeleteEvent(targetId);
			}
			ASCIIValue = DEL_KEY;
			break;
		case CLEAR_BUTTON:
			// Remove all characters from the target field
			if(userEvent) {
				clearTextAndSelect();
			}
			engine.clearDataIntegrity(targetId);
			break;
		default:
			// The touched button is not recognized
			ASCIIValue = -1;
			break;
		}
		// Send timing and target and field information to engine if a stop event has occurred and a target is known
		if((event==MotionEvent.ACTION_UP)&&(targetId!=-1)) {
			engine.registerEvent(targetId,event,ASCIIValue,timestamp,xx,yy,v.getWidth(),v.getHeight(),
					pressureA,sizeA,linearXTrackerA,linearYTrackerA,linearZTrackerA,
					gyroXTrackerA,gyroYTrackerA,gyroZTrackerA,touchMajorA,touchMinorA,-1);
		}
		// Send timing and target and field information to engine if a start event has occurred and a target is known
		if((event==MotionEvent.ACTION_DOWN)&&(targetId!=-1)) {
			engine.registerEvent(targetId,event,ASCIIValue,timestamp,xx,yy,v.getWidth(),v.getHeight(),
					pressureB,sizeB,linearXTrackerB,linearYTrackerB,linearZTrackerB,
					gyroXTrackerB,gyroYTrackerB,gyroZTrackerB,touchMajorB,touchMinorB,
					(currentTarget!=null) ? currentTarget.getText().length() : -1);
		}
	}

	// Replaces the trackers that are reported with stop events
	private void resetPrimaryTrackers() {
		pressureA = new SampleAccumulator();
		sizeA = new SampleAccumulator();
		linearXTrackerA = new SampleAccumulator();
		linearYTrackerA = new SampleAccumulator();
		linearZTrackerA = new SampleAccumulator();
		gyroXTrackerA = new SampleAccumulator();
		gyroYTrackerA = new SampleAccumulator();
		gyroZTrackerA = new SampleAccumulator();
		touchMajorA = new SampleAccumulator();
		touchMinorA = new SampleAccumulator();
	}
	// Replaces the trackers that are reported with start events
	private void resetSecondaryTrackers() {
		pressureB = new SampleAccumulator();
		sizeB = new SampleAccumulator();
		linearXTrackerB = new SampleAccumulator();
		linearYTrackerB = new SampleAccumulator();
		linearZTrackerB = new SampleAccumulator();
		gyroXTrackerB = new SampleAccumulator();
		gyroYTrackerB = new SampleAccumulator();
		gyroZTrackerB = new SampleAccumulator();
		touchMajorB = new SampleAccumulator();
		touchMinorB = new SampleAccumulator();
	}

	// Converts a touch dimension in pixels to millimetres
	private float normalizeTouch(float value) {
		return value / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1.00f, appContext.getResources().getDisplayMetrics());
	}

	private void recordTouchStats(MotionEvent event) {
		pressureA.add(event.getPressure(),SAMPLE_WINDOW_MS);
		pressureB.add(event.getPressure(),SAMPLE_WINDOW_MS);

		sizeA.add(event.getSize(),SAMPLE_WINDOW_MS);
		sizeB.add(event.getSize(),SAMPLE_WINDOW_MS);

		touchMajorA.add(normalizeTouch(event.getTouchMajor()),SAMPLE_WINDOW_MS);
		touchMajorB.add(normalizeTouch(event.getTouchMajor()),SAMPLE_WINDOW_MS);

		touchMinorA.add(normalizeTouch(event.getTouchMinor()),SAMPLE_WINDOW_MS);
		touchMinorB.add(normalizeTouch(event.getTouchMinor()),SAMPLE_WINDOW_MS);
	}
	private void recordTouchHistory(MotionEvent event) {
		for (int i = 0; i < event.getHistorySize(); i++) {
			float historicalPressure = event.getHistoricalPressure(i);
			float historicalSize = event.getHistoricalSize(i);
			float historicalTouchMajor = event.getHistoricalTouchMajor(i);
			float historicalTouchMinor = event.getHistoricalTouchMinor(i);

			pressureA.add(historicalPressure,SAMPLE_WINDOW_MS);
			pressureB.add(historicalPressure,SAMPLE_WINDOW_MS);

			sizeA.add(historicalSize,SAMPLE_WINDOW_MS);
			sizeB.add(historicalSize,SAMPLE_WINDOW_MS);

			touchMajorA.add(historicalTouchMajor,SAMPLE_WINDOW_MS);
			touchMajorB.add(historicalTouchMajor,SAMPLE_WINDOW_MS);

			touchMinorA.add(historicalTouchMinor,SAMPLE_WINDOW_MS);
			touchMinorB.add(historicalTouchMinor,SAMPLE_WINDOW_MS);
		}
		pressureA.add(event.getPressure(),SAMPLE_WINDOW_MS);
		pressureB.add(event.getPressure(),SAMPLE_WINDOW_MS);

		sizeA.add(event.getSize(),SAMPLE_WINDOW_MS);
		sizeB.add(event.getSize(),SAMPLE_WINDOW_MS);

		touchMajorA.add(normalizeTouch(event.getTouchMajor()),SAMPLE_WINDOW_MS);
		touchMajorB.add(normalizeTouch(event.getTouchMajor()),SAMPLE_WINDOW_MS);

		touchMinorA.add(normalizeTouch(event.getTouchMinor()),SAMPLE_WINDOW_MS);
		touchMinorB.add(normalizeTouch(event.getTouchMinor()),SAMPLE_WINDOW_MS);
	}

	private View findFirstLeafView(View v) {
		View result = v;
		if(result instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup)result;
			if(vg.getChildCount() > 0) {
				result = findFirstLeafView(vg.getChildAt(0));
			}
		}
		return result;
	}
	private View findTextOrImageView(View v) {
		if(v instanceof TextView) {
			return v;
		} else if(v instanceof ImageView) {
			return v;
		} else if(v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup)v;
			for(int i=0;i<vg.getChildCount();i++) {
				View vvv = findTextOrImageView(vg.getChildAt(i));
				if(vvv != null) {
					return vvv;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	public BehavioButtonTouchListener(@NonNull Context context) {
		LogBridge.d(StringDecoder.decode("",
				(char) (CharSeedProvider.seed() ^ 0x2c91ebf5), (char) (CharKeyProvider.key() ^ 0x801b86d1)),
				StringDecoder.decodeTriple("",
				(char) (CharSeedProvider.seed() ^ 0x2c91ebc5), (char) (CharSeedProvider.seed() ^ 0x2c91ebb4),
				(char) (CharCodeProvider.code() ^ 0xb69c22f)));

		this.engine = new TimingEngine();

		this.namedViews = new LinkedList<>();
		this.valueTargets = new LinkedList<>();
		this.syncedEvents = new SyncedJSONArray();
		this.className = context.getClass().getSimpleName();
		this.buttonTargets = new HashMap<>();
		this.viewTargets = new HashMap<>();

		// Trackers for touch and sensor values
		pressureA = new SampleAccumulator();
		pressureB = new SampleAccumulator();
		sizeA = new SampleAccumulator();
		sizeB = new SampleAccumulator();
		linearXTrackerA = new SampleAccumulator();
		linearXTrackerB = new SampleAccumulator();
		linearYTrackerA = new SampleAccumulator();
		linearYTrackerB = new SampleAccumulator();
		linearZTrackerA = new SampleAccumulator();
		linearZTrackerB = new SampleAccumulator();
		gyroXTrackerA = new SampleAccumulator();
		gyroXTrackerB = new SampleAccumulator();
		gyroYTrackerA = new SampleAccumulator();
		gyroYTrackerB = new SampleAccumulator();
		gyroZTrackerA = new SampleAccumulator();
		gyroZTrackerB = new SampleAccumulator();
		touchMajorA = new SampleAccumulator();
		touchMajorB = new SampleAccumulator();
		touchMinorA = new SampleAccumulator();
		touchMinorB = new SampleAccumulator();

		// The context is needed for display metrics, system services and the session id
		appContext = context;

		// Start listening to the motion sensors
		startSensorsInit();
	}

	private JSONArray buildTargetsJsonInternal() {
		JSONArray array = new JSONArray();
		array.put(StringDecoder.decode("", (char) (CharKeyProvider.key() ^ 0x801b869c),
				(char) (CharSeedProvider.seed() ^ 0x2c91eb4e)));

		JSONArray fields = new JSONArray();
		for (NamedValue<String,TextView> o : namedViews) {
			try {
				JSONObject field = new JSONObject();
				field.put(o.getName(),o.getValue().length());
				fields.put(field);
			} catch(JSONException e) {}
		}
		for (NamedValue<String,Integer> o : valueTargets) {
			try {
				JSONObject field = new JSONObject();
				field.put(o.getName(),o.getValue());
				fields.put(field);
			} catch(JSONException e) {}
		}
		array.put(fields);

		// Add the form's name to the name's list if it was set by the client, otherwise set the current class name
		if ((this.formName != null) && !this.formName.isEmpty()) {
			array.put(this.formName);
		} else {
			array.put(this.className);
		}
		return array;
	}

	private void beforeTimingReport() {}

	/*
	All Touch Handling Methods
	 */

	private void addTouchTarget(View targetView, int targetType, int ASCIIValue) {
		// Register an onTouch listener if the view is a Button
			if(targetView instanceof Button) {
				buttonTargets.put(targetView,(new KeyTarget(targetType,ASCIIValue)));
				targetView.setOnTouchListener(this);
		// Try to locate a Text View or Image View and register a touch listener over it
			} else {
				LogBridge.w(StringDecoder.decodeTriple("",
						(char) (CharSeedProvider.seed() ^ 0x2c91eb1c), (char) (CharSeedProvider.seed() ^ 0x2c91eb86),
						(char) (CharKeyProvider.key() ^ 0x801b86df)),
						StringDecoder.decode("",
						(char) (CharKeyProvider.key() ^ 0x801b8611), (char) (CharKeyProvider.key() ^ 0x801b86d8)));
				View touchableView = findTextOrImageView(targetView);
				if(touchableView == null) {
					LogBridge.w(StringDecoder.decodeTriple("",
							(char) (CharCodeSource.base() ^ 0x75958488), (char) (CharSeedProvider.seed() ^ 0x2c91eb1f),
							(char) (CharKeyProvider.key() ^ 0x801b86df)),
							StringDecoder.decodeTriple("",
							(char) (CharCodeProvider.code() ^ 0xb69c274), (char) (CharKeyProvider.key() ^ 0x801b8602),
							(char) (CharSeedProvider.seed() ^ 0x2c91eb49)));
					touchableView = findFirstLeafView(targetView);
				}
				LogBridge.d(StringDecoder.decode("",
						(char) (CharSeedProvider.seed() ^ 0x2c91eb73), (char) (CharSeedProvider.seed() ^ 0x2c91eb4c)),
						StringDecoder.decode("", (char) (CharSeedProvider.seed() ^ 0x2c91eb80),
						(char) (CharKeyProvider.key() ^ 0x801b86d9)) + touchableView);
				if(touchableView != null) {
					buttonTargets.put(touchableView,(new KeyTarget(INPUT_BUTTON,ASCIIValue)));
					LogBridge.w(StringDecoder.decode("",
							(char) (CharKeyProvider.key() ^ 0x801b86d5), (char) (CharCodeProvider.code() ^ 0xb69c22e)),
							StringDecoder.decodeTriple("",
							(char) (CharCodeSource.base() ^ 0x759584d6), (char) (CharKeyProvider.key() ^ 0x801b8625),
							(char) (CharSeedProvider.seed() ^ 0x2c91eb48))
							+ touchableView.toString() + StringDecoder.decode("",
							(char) (CharKeyProvider.key() ^ 0x801b864d), (char) (CharCodeProvider.code() ^ 0xb69c224))
							+ (char)ASCIIValue);
					touchableView.setOnTouchListener(this);
				}
			}
	}

	// Returns targetID of EditText if available
	private int getCurrentTargetId() {
		if(!namedViews.isEmpty()) { if(currentTarget != null) {
			return currentTarget.getId();
		}}
		if(targetId != -1) {
			return targetId;
		} else {
			return -1;
		}
	}

	private boolean handleTouch(@NonNull View view, @NonNull MotionEvent event, float xx, float yy) {
		if(currentTarget != null && callback != null) {
			if(StringDecoder.decode("", (char) (CharCodeSource.base() ^ 0x759584e4),
					(char) (CharCodeProvider.code() ^ 0xb69c22f)).equals(engine.getTargetType(currentTarget.getId()))) {
				callback.onTypeMatched();
			} else {
				callback.onTypeOther();
			}
		}

		// A view whose target clearAll removed still has this listener; its touch is not recorded
		if(!buttonTargets.containsKey(view)) {
			return false;
		}
		// Get the type of action that was performed on the button
		int buttonType = buttonTargets.get(view).getType();

		// Initialize other variables that will be used for updating the report
		String buttonText="";
		int ASCIIValue=-1;

		// Get the text and ASCII value of the button based on its button type
		if(buttonType==INPUT_BUTTON) {
			ASCIIValue=buttonTargets.get(view).getKeyId();
			buttonText=buttonTargets.get(view).getLabel();
		} else if(buttonType==DELETE_BUTTON) {
			buttonText=StringDecoder.decode("", (char) (CharCodeProvider.code() ^ 0xb69c239),
					(char) (CharCodeProvider.code() ^ 0xb69c225));
			ASCIIValue=DEL_KEY;
		} else if(buttonType==CLEAR_BUTTON) {
			buttonText=StringDecoder.decodeTriple("", (char) (CharKeyProvider.key() ^ 0x801b86c0),
					(char) (CharSeedProvider.seed() ^ 0x2c91eb01), (char) (CharCodeProvider.code() ^ 0xb69c22c));
			ASCIIValue=CLEAR_KEY;
		}
		switch(event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				recordTouchStats(event); // Register touch pressure, size, major and minor values
				registerTouchEvent(buttonType,buttonText,ASCIIValue,MotionEvent.ACTION_DOWN,xx,yy,view);
				// Reset the features set for the secondary recorder
				resetSecondaryTrackers();
				break;
			case MotionEvent.ACTION_UP:
				recordTouchStats(event); // Register touch pressure, size, major and minor values
				registerTouchEvent(buttonType,buttonText,ASCIIValue,MotionEvent.ACTION_UP,xx,yy,view);
				// Resets the features set for the primary recorder
				resetPrimaryTrackers();
				if (clickEnabled) {
					view.performClick();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				recordTouchHistory(event); // Register historical and current touch pressure, size, major and minor values
				break;
		}
		return false;
	}

	/*
	All Public Methods
	 */

	public void appendTextFieldValue(@NonNull String key, @NonNull String value) throws IllegalArgumentException {
		if(key.equals(StringDecoder.decode("", (char) (CharCodeSource.base() ^ 0x7595845b),
				(char) (CharCodeProvider.code() ^ 0xb69c22b)))||
			key.equals(StringDecoder.decode("", (char) (CharCodeProvider.code() ^ 0xb69c2d2),
				(char) (CharSeedProvider.seed() ^ 0x2c91eb4d)))||
			key.equals(StringDecoder.decode("", (char) (CharKeyProvider.key() ^ 0x801b8643),
				(char) (CharCodeSource.base() ^ 0x75958447)))||
			key.equals(StringDecoder.decode("", (char) (CharCodeSource.base() ^ 0x75958489),
				(char) (CharCodeSource.base() ^ 0x75958447)))||
			key.equals(StringDecoder.decode("", (char) (CharCodeSource.base() ^ 0x7595840b),
				(char) (CharKeyProvider.key() ^ 0x801b86df)))) {
			LogBridge.w(StringDecoder.decode("", (char) (CharCodeProvider.code() ^ 0xb69c26c),
					(char) (CharSeedProvider.seed() ^ 0x2c91eb49)),
					StringDecoder.decode("", (char) (CharKeyProvider.key() ^ 0x801b866c),
					(char) (CharCodeSource.base() ^ 0x75958440)));
			return;
		}
		try {
			engine.extraFields.put(key,value);
		} catch (JSONException e) {
			LogBridge.e(StringDecoder.decode("", (char) (CharCodeSource.base() ^ 0x7595846d),
					(char) (CharCodeSource.base() ^ 0x75958447)),e.getMessage(),e);
		} catch (Exception e) {
			throw e;
		}
	}

	public void clearAll() {
		engine.clearData();
		if(isCollecting()) {
			collector.clear();
		}
		this.namedViews = new LinkedList<>();
		this.buttonTargets.clear();
		this.viewTargets.clear();
	}

	public void clearWarnings() {
		if(textFocusFlag) {
			LogBridge.w(StringDecoder.decode("", (char) (CharCodeProvider.code() ^ 0xb69c298),
					(char) (CharSeedProvider.seed() ^ 0x2c91eb45)),
					StringDecoder.decode("", (char) (CharKeyProvider.key() ^ 0x801b861e),
					(char) (CharCodeProvider.code() ^ 0xb69c229)));
		}
		textFocusFlag = false;
	}

	public void setFocusCallback(BehaviorCallback callback) {
		this.callback = callback;
	}

	public boolean isRegistered(@NonNull View view) {
		return buttonTargets.containsKey(view);
	}

	public boolean setCurrentTarget(String fieldName) {
		clearWarnings();
		if(fieldName==null) {
			setCurrentView(null);
			return true;
		} else {
			TextView t = viewTargets.get(fieldName);
			if(t==null) {
				LogBridge.w(StringDecoder.decodeTriple("", (char) (CharCodeSource.base() ^ 0x7595840d),
						(char) (CharKeyProvider.key() ^ 0x801b868a), (char) (CharKeyProvider.key() ^ 0x801b86de)),
						StringDecoder.decode("", (char) (CharCodeProvider.code() ^ 0xb69c23a),
						(char) (CharCodeProvider.code() ^ 0xb69c22e)) + fieldName
						+ StringDecoder.decode("", (char) (CharKeyProvider.key() ^ 0x801b8673),
						(char) (CharKeyProvider.key() ^ 0x801b86db)));
				setCurrentView(null);
				return false;
			} else {
				setCurrentView(t);
				return true;
			}
		}
	}

	// Sets the current target ID and registers a named target for it
	public void registerNamedTarget(int targetId, @NonNull String name, @NonNull String targetType) {
		this.targetId = targetId;
		engine.registerTarget(name,targetType,targetId);
		LogBridge.d(StringDecoder.decodeTriple("", (char) (CharCodeSource.base() ^ 0x759584eb),
				(char) (CharCodeProvider.code() ^ 0xb69c20e), (char) (CharCodeSource.base() ^ 0x75958441)),
				StringDecoder.decode("", (char) (CharSeedProvider.seed() ^ 0x2c91ebf0),
				(char) (CharSeedProvider.seed() ^ 0x2c91eb4e)) + name
				+ StringDecoder.decodeTriple("", (char) (CharKeyProvider.key() ^ 0x801b8645),
				(char) (CharSeedProvider.seed() ^ 0x2c91ebbd), (char) (CharCodeSource.base() ^ 0x75958442)) + targetType);
	}

	@NonNull
	public JSONArray getReport() {
		JSONArray result = getTimingJson();
		LogBridge.d(StringDecoder.decodeTriple("", (char) (CharCodeSource.base() ^ 0x759584fc),
				(char) (CharCodeSource.base() ^ 0x759584b7), (char) (CharCodeProvider.code() ^ 0xb69c22a)),
				StringDecoder.decode("", (char) (CharCodeSource.base() ^ 0x75958484),
				(char) (CharCodeSource.base() ^ 0x75958447)) + result);
		return result;
	}

	public void flushData() {
		engine.flushSamples();
	}

	public void putNumberField(@NonNull String key, double value) throws IllegalArgumentException {
		if(key.equals(StringDecoder.decode("", (char) (CharCodeProvider.code() ^ 0xb69c200),
				(char) (CharKeyProvider.key() ^ 0x801b86dc)))||
			key.equals(StringDecoder.decode("", (char) (CharKeyProvider.key() ^ 0x801b86e6),
				(char) (CharCodeProvider.code() ^ 0xb69c229)))||
			key.equals(StringDecoder.decode("", (char) (CharCodeSource.base() ^ 0x75958413),
				(char) (CharKeyProvider.key() ^ 0x801b86d8)))||
			key.equals(StringDecoder.decode("", (char) (CharSeedProvider.seed() ^ 0x2c91eb33),
				(char) (CharSeedProvider.seed() ^ 0x2c91eb48)))||
			key.equals(StringDecoder.decode("", (char) (CharSeedProvider.seed() ^ 0x2c91eb07),
				(char) (CharCodeSource.base() ^ 0x75958444)))) {
			LogBridge.w(StringDecoder.decode("", (char) (CharSeedProvider.seed() ^ 0x2c91eb54),
					(char) (CharCodeProvider.code() ^ 0xb69c229)),
					StringDecoder.decodeTriple("", (char) (CharCodeSource.base() ^ 0x759584da),
					(char) (CharSeedProvider.seed() ^ 0x2c91eba0), (char) (CharCodeSource.base() ^ 0x75958440)));
			return;
		}
		try {
			engine.extraFields.put(key,value);
		} catch (JSONException e) {
			LogBridge.e(StringDecoder.decode("", (char) (CharKeyProvider.key() ^ 0x801b8615),
					(char) (CharKeyProvider.key() ^ 0x801b86dd)),e.getMessage(),e);
		}
	}

	public void addValueTarget(@NonNull String key, int value) {
		valueTargets.add(new NamedValue<String,Integer>(key,value));
	}
	public void clearValueTargets() {
		valueTargets.clear();
	}
	public void addClearKey(@NonNull View clearKey) {
		addTouchTarget(clearKey,INPUT_BUTTON,3);
	}
	public void addDelKey(@NonNull View delKey) {
		addTouchTarget(delKey,INPUT_BUTTON,DEL_KEY);
	}
	public void addKeyTarget(@NonNull View button, int ascii) {
		if(ascii>=0&&ascii<=255) {
			addTouchTarget(button,INPUT_BUTTON,ascii);
		} else {
			LogBridge.w(StringDecoder.decodeTriple("", (char) (CharCodeSource.base() ^ 0x7595846b),
					(char) (CharSeedProvider.seed() ^ 0x2c91ebe5), (char) (CharSeedProvider.seed() ^ 0x2c91eb4e)),
					StringDecoder.decodeTriple("", (char) (CharKeyProvider.key() ^ 0x801b86b5),
					(char) (CharCodeProvider.code() ^ 0xb69c2d8), (char) (CharSeedProvider.seed() ^ 0x2c91eb49)) + ascii);
		}
	}

	public void registerFieldView(@NonNull TextView view, @NonNull String fieldName, @NonNull String fieldType) {
		attachFieldView(view, fieldName, fieldType, true);
	}

	public void attachFieldView(@NonNull TextView view, @NonNull String fieldName, @NonNull String fieldType, boolean overrideKeyboard) {
		LogBridge.d(StringDecoder.decode("", (char) (CharSeedProvider.seed() ^ 0x2c91eb47),
				(char) (CharSeedProvider.seed() ^ 0x2c91eb4c)),
			StringDecoder.decodeTriple("", (char) (CharSeedProvider.seed() ^ 0x2c91ebd9),
				(char) (CharSeedProvider.seed() ^ 0x2c91ebb3), (char) (CharCodeProvider.code() ^ 0xb69c22e)) + view +
			StringDecoder.decodeTriple("", (char) (CharKeyProvider.key() ^ 0x801b8656),
				(char) (CharKeyProvider.key() ^ 0x801b86ad), (char) (CharKeyProvider.key() ^ 0x801b86df)) + fieldName +
			StringDecoder.decodeTriple("", (char) (CharSeedProvider.seed() ^ 0x2c91eb70),
				(char) (CharCodeProvider.code() ^ 0xb69c20f), (char) (CharSeedProvider.seed() ^ 0x2c91eb49)) + view.hasFocus());
		if(overrideKeyboard&&(view instanceof EditText)) {
			view.setInputType(InputType.TYPE_NULL);
		}
		engine.registerTarget(fieldName,fieldType,view.getId());
		namedViews.add(new NamedValue<String,TextView>(fieldName,view));
		viewTargets.put(fieldName,view);

		if(view.hasFocus()) {
			setCurrentView(view);
		}
		final View.OnFocusChangeListener previousListener = view.getOnFocusChangeListener();
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				LogBridge.d(StringDecoder.decodeTriple("", (char) (CharCodeSource.base() ^ 0x759584f2),
						(char) (CharCodeProvider.code() ^ 0xb69c2be), (char) (CharSeedProvider.seed() ^ 0x2c91eb4f)),
					StringDecoder.decode("", (char) (CharCodeSource.base() ^ 0x759584c1),
						(char) (CharSeedProvider.seed() ^ 0x2c91eb4c)) + view +
					StringDecoder.decodeTriple("", (char) (CharKeyProvider.key() ^ 0x801b86a1),
						(char) (CharKeyProvider.key() ^ 0x801b86dd), (char) (CharSeedProvider.seed() ^ 0x2c91eb4d)) + hasFocus);
				if(previousListener != null) {
					previousListener.onFocusChange(view,hasFocus);
				}
				if(textFocusFlag&&hasFocus) {
					setCurrentView((TextView)view);
				} else
				{
					if (currentTarget==view)
					{
						setCurrentView(null);
					}
				}
			}
		});
	}

	public void enableClick() {
		clickEnabled = true;
	}

	public void disableClick() {
		clickEnabled = false;
	}

	private void startSensorsInit() {
		sensorManager = (SensorManager) appContext.getSystemService(StringDecoder.decode("",
				(char) (CharKeyProvider.key() ^ 0x801b861c), (char) (CharCodeProvider.code() ^ 0xb69c225)));
		startSensors();
	}

	public void startSensors() {
		boolean hasLinearAccel = sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_GAME);
		boolean hasAccel;
		if(!hasLinearAccel) {
			hasAccel = sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
			if (hasAccel) {
				accelActive = true;
			} else {
				engine.noAccSensor = true;
			}
		} else {
			hasAccel = false;
		}
		if(!sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_GAME)) {
			// Without a gyroscope, rotation is derived from the accelerometer and the magnetic field
			boolean hasMagnetic = sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
			if(!hasAccel) {
				hasAccel = sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
			}
			if(hasMagnetic&&hasAccel) {
				gyroActive = true;
			} else {
				engine.noGyroSensor = true;
				gyroActive = false;
			}
		}
		if(isCollecting()) {
			collector.start();
		}
	}

	public void stopSensors() {
		sensorManager.unregisterListener(sensorListener);
		if(isCollecting()) {
			collector.stop();
		}
	}

	public void resetTiming() {
		engine.clearTimingData();
		if(isCollecting()) {
			collector.clear();
		}
		syncedEvents.set(SessionIdProvider.Factory.create(appContext));
		resetSecondaryTrackers();
		resetPrimaryTrackers();
		engine.clearDataIntegrity();
	}

	public String getFieldNameOf(@NonNull TextView view) {
		return engine.getFieldName(view.getId());
	}

	public void setTargetIdAndNotify(int targetId) {
		this.targetId = targetId;
		if (callback != null) {
			if (StringDecoder.decode("", (char) (CharSeedProvider.seed() ^ 0x2c91eb42),
					(char) (CharCodeProvider.code() ^ 0xb69c22d)).equals(engine.getTargetType(this.targetId))) {
				callback.onTypeOther();
			} else {
				callback.onTypeMatched();
			}
		}
		LogBridge.d(StringDecoder.decode("", (char) (CharKeyProvider.key() ^ 0x801b8640),
				(char) (CharCodeProvider.code() ^ 0xb69c22f)),
				StringDecoder.decode("", (char) (CharCodeSource.base() ^ 0x75958416),
				(char) (CharKeyProvider.key() ^ 0x801b86d0)) + targetId);
	}

	public void setCompactSensorFormat(boolean compact) {
		engine.useCompactSensorFormat(compact);
	}

	public void addIgnoredFeatures(@NonNull String... rules) {
		for(String rule : rules) {
			if(FeatureNameValidator.isValid(rule)) {
				engine.ignoreFeatureSet.add(rule);
			} else {
				LogBridge.w(StringDecoder.decodeTriple("", (char) (CharCodeProvider.code() ^ 0xb69c2f7),
						(char) (CharKeyProvider.key() ^ 0x801b8646), (char) (CharKeyProvider.key() ^ 0x801b86d9)),
						StringDecoder.decode("", (char) (CharSeedProvider.seed() ^ 0x2c91ebd4),
						(char) (CharKeyProvider.key() ^ 0x801b86da)));
			}
		}
	}

	public void setFormName(@NonNull String formName) {
		this.formName = formName;
	}

	@NonNull
	public JSONArray getTimingJson() {
		beforeTimingReport();
		JSONArray sensors = (isCollecting()) ? collector.snapshot() : null;
		return engine.getJSONTiming(buildTargetsJsonInternal(),sensors,null);
	}

	public void setSuspended(boolean suspended) {
		this.suspended = false;
	}

	public void setFlushPending(boolean value) {
		this.flushPending = false;
	}

	public void setCurrentView(TextView view) {
		LogBridge.d(StringDecoder.decodeTriple("", (char) (CharKeyProvider.key() ^ 0x801b8690),
				(char) (CharSeedProvider.seed() ^ 0x2c91eb86), (char) (CharCodeProvider.code() ^ 0xb69c22e)),
				StringDecoder.decode("", (char) (CharCodeSource.base() ^ 0x759584c2),
				(char) (CharCodeProvider.code() ^ 0xb69c22b)) + view);
		this.currentTarget = view;
		if (callback != null) {
			if (currentTarget != null) {
				if (StringDecoder.decode("", (char) (CharCodeSource.base() ^ 0x75958473),
						(char) (CharCodeSource.base() ^ 0x75958440)).equals(engine.getTargetType(currentTarget.getId()))) {
					callback.onTypeMatched();
					return;
				}
				callback.onTypeOther();
				return;
			}
			callback.onTypeMatched();
		}
	}

	/*
	All Listener Methods
	 */

	@Override
	public boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
		return handleTouch(view,event,event.getX(),event.getY());
	}

	public boolean onAmbiguousTouch(@NonNull View view, @NonNull MotionEvent event) {
		int[] screenCoords = new int[2];
		view.getLocationInWindow(screenCoords);
		float rawX = event.getX() - screenCoords[0];
		float rawY = event.getY() - screenCoords[1];

		return handleTouch(view,event,rawX,rawY);
	}

	/*
	All Sensor Methods & Parameters
	 */

	private final SensorEventListener sensorListener = new SensorEventListener() {
		private float[] gravityState = new float[3];
		private final float smoothing = 0.8f;

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {}

		private void feedTracker(float value, SampleAccumulator accumulator) {
			if(!(Float.isNaN(value)||Float.isInfinite(value))) {
				accumulator.add(Math.abs(value),SAMPLE_WINDOW_MS);
			}
		}

		private void processAccel(SensorEvent event) {
			// Extract the 'user' acceleration (meaning the movements of the device, excluding gravity)
			float[] linearAccel = new float[3];
			linearAccel[0] = event.values[0]-(gravityState[0] = (smoothing*gravityState[0])+((1.0f-smoothing)*event.values[0]));
			feedTracker(linearAccel[0],linearXTrackerA);
			feedTracker(linearAccel[0],linearXTrackerB);
			linearAccel[1] = event.values[1]-(gravityState[1] = (smoothing*gravityState[1])+((1.0f-smoothing)*event.values[1]));
			feedTracker(linearAccel[1],linearZTrackerA);
			feedTracker(linearAccel[1],linearZTrackerB);
			linearAccel[2] = event.values[2]-(gravityState[2] = (smoothing*gravityState[2])+((1.0f-smoothing)*event.values[2]));
			feedTracker(linearAccel[2],gyroYTrackerA);
			feedTracker(linearAccel[2],gyroYTrackerB);
		}

		// Converts a 3x3 rotation matrix to a quaternion (x, y, z, w)
		private float[] matrixToQuaternion(float[] rotationMatrix) {
			float[] quaternion = new float[4];
			quaternion[3] = (float)Math.sqrt(1 + rotationMatrix[0] + rotationMatrix[4] + rotationMatrix[8]) / 2;
			quaternion[0] = (rotationMatrix[7] - rotationMatrix[5]) * (0.25f / quaternion[3]);
			quaternion[1] = (rotationMatrix[2] - rotationMatrix[6]) * (0.25f / quaternion[3]);
			quaternion[2] = (rotationMatrix[3] - rotationMatrix[1]) * (0.25f / quaternion[3]);
			return quaternion;
		}

		private float[] blendVectors(float[] newValues, float[] baseValues, float newWeight, float baseWeight) {
			float[] result = new float[3];
			result[0] = (newValues[0] * newWeight) + (baseValues[0] * baseWeight);
			result[1] = (newValues[1] * newWeight) + (baseValues[1] * baseWeight);
			result[2] = (newValues[2] * newWeight) + (baseValues[2] * baseWeight);

			return result;
		}

		// Converts a quaternion to a rotation rate around its axis over the given time
		private float[] toRotationVector(float[] quaternion, float deltaTime) {
			float sinAngle = (float)Math.acos(quaternion[3]);
			float deltaDividend = sinAngle / deltaTime * 2; // Will be multiplied further by each component of the axis vector
			// Create axis vector
			float sqrtSinAngle = (float)Math.sin(sinAngle);
			float[] axisVector = new float[]{
				quaternion[0]/sqrtSinAngle,
				quaternion[1]/sqrtSinAngle,
				quaternion[2]/sqrtSinAngle
			};

			float[] rotationVector = new float[]{
				deltaDividend * axisVector[0],
				deltaDividend * axisVector[1],
				deltaDividend * axisVector[2],
			};

			return rotationVector;
		}

		private float[] computeSmoothedRotation(float deltaTime) {
			float[] result = new float[]{0,0,0}; // Holds the output rotation vector
			float[] R = new float[9]; // Rotational matrix

			// Compute rotation matrix from the smoothed accelerometer and magnetic field readings
			// Output of function is placed into the first input parameter, second parameter is skipped (null)
			if (SensorManager.getRotationMatrix(R, null, rotationMatrix, gravityEstimate)) {
				float[] qtRot = matrixToQuaternion(R);
				float[] rotationVector = toRotationVector(qtRot, deltaTime);

				// Average the new rotation vector with the ones held in the window
				float[] averagedVector = new float[]{
					rotationVector[0] / 20.0f,
					rotationVector[1] / 20.0f,
					rotationVector[2] / 20.0f
				};
				for(float[] v : accelWindow) {
					averagedVector[0] += v[0] / 20.0f;
					averagedVector[1] += v[1] / 20.0f;
					averagedVector[2] += v[2] / 20.0f;
				}

				// Append the rotation vector to the back of the window and check if it has exceeded the number of allowed slots
				accelWindow.add(rotationVector);
				if(accelWindow.size() > 19) {
					accelWindow.remove();
				}

				// Calculate the difference in rotation since the previous event took place
				float rotationDifferenceX = averagedVector[0] - lastLinearAccel[0];
				float rotationDifferenceY = averagedVector[1] - lastLinearAccel[1];
				float rotationDifferenceZ = averagedVector[2] - lastLinearAccel[2];
				// Keep the averaged rotation for the next iteration
				lastLinearAccel = averagedVector;

				float[] differenceVector = new float[]{
					rotationDifferenceX,
					rotationDifferenceY,
					rotationDifferenceZ
				};

				// Average the new difference with the ones held in the window
				float[] averagedDifference = new float[]{
					differenceVector[0] / 20.0f,
					differenceVector[1] / 20.0f,
					differenceVector[2] / 20.0f
				};
				for(float[] v : gyroWindow) {
					averagedDifference[0] += v[0] / 20.0f;
					averagedDifference[1] += v[1] / 20.0f;
					averagedDifference[2] += v[2] / 20.0f;
				}

				// Append the difference vector to the back of the window and check if it has exceeded the number of allowed slots
				gyroWindow.add(differenceVector);
				if(gyroWindow.size() > 19) {
					gyroWindow.remove();
				}

				result = averagedDifference;
			}
			return result;
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			if(event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
				feedTracker(event.values[0], linearXTrackerB);
				feedTracker(event.values[0], linearXTrackerA);
				feedTracker(event.values[1], linearZTrackerB);
				feedTracker(event.values[1], linearZTrackerA);
				feedTracker(event.values[2], gyroYTrackerB);
				feedTracker(event.values[2], gyroYTrackerA);
			} else if(event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
				feedTracker(event.values[0], linearYTrackerB);
				feedTracker(event.values[0], linearYTrackerA);
				feedTracker(event.values[1], gyroXTrackerB);
				feedTracker(event.values[1], gyroXTrackerA);
				feedTracker(event.values[2], gyroZTrackerB);
				feedTracker(event.values[2], gyroZTrackerA);
			}
			if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
				// Derive the linear acceleration when no linear acceleration sensor is available
				if(accelActive) {
					processAccel(event);
				}
				// Derive the rotation rate when no gyroscope is available
				if(gyroActive && !(Float.isNaN(event.values[0]) || Float.isNaN(event.values[1]) || Float.isNaN(event.values[2]))) {
					rotationMatrix = blendVectors(event.values, rotationMatrix, BLEND_WEIGHT, BLEND_WEIGHT);

					// Calculate the difference in time and conversion of the time to seconds
					float deltaTime = (event.timestamp - lastTimestamp) * NANOS_TO_SECONDS;
					// Save the timestamp as the last value for the next iteration
					lastTimestamp = event.timestamp;

					float[] sensorValues = computeSmoothedRotation(deltaTime);
					// Update rotation values
					feedTracker(sensorValues[0], linearYTrackerA);
					feedTracker(sensorValues[0], linearYTrackerB);
					feedTracker(sensorValues[1], gyroXTrackerA);
					feedTracker(sensorValues[1], gyroXTrackerB);
					feedTracker(sensorValues[2], gyroZTrackerA);
					feedTracker(sensorValues[2], gyroZTrackerB);
				}
			}
			if(event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
				// Smooth the magnetic field reading used for deriving the rotation
				if (gyroActive && !(Float.isNaN(event.values[0]) || Float.isNaN(event.values[1]) || Float.isNaN(event.values[2]))) {
					gravityEstimate = blendVectors(event.values, gravityEstimate, BLEND_WEIGHT, BLEND_WEIGHT);
				}
			}
		}
	};

	public class KeyTarget {
		private int type;
		private int keyId;

		public KeyTarget(int type, int keyId) {
			this.type = type;
			this.keyId = keyId;
		}

		public int getKeyId() {
			return keyId;
		}

		public String getLabel() {
			return Character.toString((char) keyId);
		}

		public int getType() {
			return type;
		}
	}

}
