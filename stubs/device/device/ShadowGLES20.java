/*
 * Device stand-in (tests only): the few GLES20 answers libGDX checks. Shaders compile, programs
 * link with no active uniforms or attributes, and buffers, textures, shaders and programs get
 * fresh ids. Every other GLES20 call stays Robolectric's no-op.
 */
package device;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLES20.class)
public class ShadowGLES20 {
	static int lastId;

	static int status(int pname) {
		return pname == GLES20.GL_ACTIVE_UNIFORMS || pname == GLES20.GL_ACTIVE_ATTRIBUTES ? 0 : 1;
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), status(pname));
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), status(pname));
	}

	@Implementation
	protected static void glGenBuffers(int n, IntBuffer buffers) {
		for (int i = 0; i < n; i++) {
			buffers.put(buffers.position() + i, ++lastId);
		}
	}

	@Implementation
	protected static void glGenBuffers(int n, int[] buffers, int offset) {
		for (int i = 0; i < n; i++) {
			buffers[offset + i] = ++lastId;
		}
	}

	@Implementation
	protected static void glGenTextures(int n, IntBuffer textures) {
		glGenBuffers(n, textures);
	}

	@Implementation
	protected static void glGenTextures(int n, int[] textures, int offset) {
		glGenBuffers(n, textures, offset);
	}

	@Implementation
	protected static int glCreateShader(int type) {
		return ++lastId;
	}

	@Implementation
	protected static int glCreateProgram() {
		return ++lastId;
	}

	@Implementation
	protected static String glGetString(int name) {
		return "";
	}
}
