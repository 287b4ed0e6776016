/*
 * Type-tagged in-memory buffer for one of two modes. The one-argument constructor writes, the
 * two-argument one reads given bytes. Only the chosen mode's streams exist; the others stay null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import multime.MultiME;

public final class DataBuffer
{

	public DataBuffer()
	{
		
	}

	public DataBuffer(byte type)
	{
		this.type = type;
		outBuffer = new ByteArrayOutputStream();
		outStream = new DataOutputStream(outBuffer);
	}

	public DataBuffer(byte type, byte[] bytes)
	{
		this.type = type;
		inBuffer = new ByteArrayInputStream(bytes);
		inStream = new DataInputStream(inBuffer);
	}

	/**
	 * DataOutputStream writes straight into the byte array stream, so the result holds everything
	 * written so far, even before close.
	 */
	public final byte[] toBytes()
	{
		return outBuffer.toByteArray();
	}

	public final DataInputStream getInputStream()
	{
		return inStream;
	}

	public final DataOutputStream getOutputStream()
	{
		return outStream;
	}

	/**
	 * Closes whichever streams exist and ignores IOException.
	 */
	public final void close()
	{
		try
		{
			if (inStream != null)
				inStream.close();

			if (outStream == null)
				return;

			outStream.close();
		}
		catch (IOException e)
		{
		}
	}

	private DataOutputStream outStream = null;
	private ByteArrayOutputStream outBuffer = null;
	private DataInputStream inStream = null;
	private ByteArrayInputStream inBuffer = null;
	public byte type;

	static
	{
		MultiME.classLoaded("dn");
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded("dn");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
