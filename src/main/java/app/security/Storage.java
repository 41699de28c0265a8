/*
 * Declares a named byte-array store with read, write, transform, readiness and reset operations.
 */
package app.security;

public interface Storage {
	public abstract byte[] read();
	public abstract void write(byte[] data);
	public abstract byte[] transform(byte[] data);
	public abstract boolean isReady();
	public abstract void setName(String name);
	public abstract void reset();
}
