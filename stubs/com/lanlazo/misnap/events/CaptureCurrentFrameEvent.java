// Stand-in for the mobile cheque capture SDK (not served by the registry): the event that asks the camera to capture the current frame.
package com.lanlazo.misnap.events;

public class CaptureCurrentFrameEvent {
}
