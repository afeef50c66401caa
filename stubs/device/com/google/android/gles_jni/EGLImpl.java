/*
 * Device stand-in (tests only): EGL without a GPU. It reports one configuration whose every
 * attribute is 8, and every other call succeeds or returns null. It takes the framework's name so
 * that it replaces the native class, which Robolectric does not provide.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {
	static final EGLConfig CONFIG = new EGLConfig() {
	};

	/**
	 * Ignores the display and attribList and always reports one config, unlike EGL, which returns
	 * only configs matching the requested attributes.
	 */
	public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
		if (configs != null && configSize > 0) {
			configs[0] = CONFIG;
		}
		if (numConfig != null) {
			numConfig[0] = 1;
		}
		return true;
	}

	public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
		// Every attribute of any config reads 8, whereas a real config answers each attribute with
		// its own value.
		value[0] = 8;
		return true;
	}

	public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int configSize, int[] numConfig) {
		return eglChooseConfig(display, null, configs, configSize, numConfig);
	}

	public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
		return new EGLContextImpl(1);
	}

	public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
		return true;
	}

	public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
		return true;
	}

	public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
		return true;
	}

	public boolean eglReleaseThread() {
		return true;
	}

	public int eglGetError() {
		return EGL_SUCCESS;
	}

	public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
		return true;
	}

	public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
		return true;
	}

	public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
		return true;
	}

	public String eglQueryString(EGLDisplay display, int name) {
		return null;
	}

	public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
		return true;
	}

	public boolean eglTerminate(EGLDisplay display) {
		return true;
	}

	public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
		return true;
	}

	public boolean eglWaitGL() {
		return true;
	}

	public boolean eglWaitNative(int engine, Object bindTarget) {
		return true;
	}

	public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
		return null;
	}

	public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribList) {
		return null;
	}

	public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList) {
		return null;
	}

	public EGLDisplay eglGetDisplay(Object displayId) {
		return null;
	}

	public EGLContext eglGetCurrentContext() {
		return null;
	}

	public EGLDisplay eglGetCurrentDisplay() {
		return null;
	}

	public EGLSurface eglGetCurrentSurface(int readdraw) {
		return null;
	}
}
