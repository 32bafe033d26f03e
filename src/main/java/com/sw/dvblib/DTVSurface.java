/*
 * Loads the dtvsurfacejni native library on class load and forwards a video Surface to its native
 * setter.
 */
package com.sw.dvblib;

import android.view.Surface;

public class DTVSurface {

	static {
		try {
			System.loadLibrary("dtvsurfacejni");
		} catch (UnsatisfiedLinkError ule) {
			System.err.println("WARNING: Could not load library!");
		}
	}

	int SWAV_SetVideoSurface(Surface surface) {
		return NSWAV_SetVideoSurface(surface);
	}
	private native int NSWAV_SetVideoSurface(Surface surface);
}
