package unnamed;

import java.io.IOException;

/**
 * This class handles all the ways that we can pack the data for a frame.
 */
public class PaletteSpec
{
	/**
	 * Returns the first block index whose entries contain one for that same index
	 * spanning 0 to 255, or -1 if there is none.
	 */
	private static int findTransparentIndex(EntryStream stream)
	{
		// Blocks are scanned in ascending order and the method returns on the first match, so if
		// blocks 3 and 7 both match the result is 3. Blocks missing from the stream are skipped.
		int N = stream.size();
		// One entry object is reused for every read: openBlock returns the block's entry count and
		// next fills the entry in place.
		ColorEntry entry = new ColorEntry();
		
		for(int i = 0; i < N; i += 1)
		if(stream.hasBlock(i))
		{
			boolean found = false;
			
			for(int j = 0, len = stream.openBlock(i, entry); j < len; j += 1)
			{
				stream.next(entry);
				if(entry.index == i && entry.min == 0 && entry.max == 255)
				{
					found = true;
					break;
				}
			}
			
			if(found)
				return i;
		}
		
		return -1;
	}
	
	public static enum Mode
	{
		NONE,
		ALL,
		SINGLE,
		NORMAL
	}
	
	public final Mode mode;
	public final ColorTable solidColor;
	public final ColorTable localTable;
	public final BlockReader frameData;
	public final EntryStream colorTable;
	public final Boolean hasGlobalColors;
	public final int transparentIndex;
	
	private ColorEntry scratch = new ColorEntry();
	
	/**
	 * An empty stream is replaced by a fresh default one.
	 * 
	 * @param stream
	 * @param globalHas - null to compute it from the stream
	 * @param checkSolid - check for empty, full and single-colour frames first
	 * @param maxFrameTableSize
	 * @param modern
	 */
	public PaletteSpec(EntryStream stream, Boolean globalHas, boolean checkSolid, int maxFrameTableSize, boolean modern)
	{
		EntryStream s = stream;
		// A size of 0 is replaced by default entries before any check runs, so the solid-frame
		// checks never see an empty stream.
		if(s.size() == 0)
		{
			s = new EntryStream();
			s.fillDefault();
		}
		
		if(checkSolid)
		{
			// Each early return must still assign every final field, so the unused fields are set
			// to null and transparentIndex to -1.
			if(PaletteUtil.isEmpty(s))
			{
				this.mode = Mode.NONE;
				this.solidColor = null;
				this.localTable = null;
				this.frameData = null;
				this.colorTable = null;
				this.hasGlobalColors = null;
				this.transparentIndex = -1;
				return;
			}
			else if((modern ? PaletteUtil.coversRange(s, 0, 255) : PaletteUtil.isFull(s)))
			{
				this.mode = Mode.ALL;
				this.solidColor = null;
				this.localTable = null;
				this.frameData = null;
				this.colorTable = null;
				this.hasGlobalColors = null;
				this.transparentIndex = -1;
				return;
			}
	
			// The size limit is applied before the single-colour test, so a table trimmed down to
			// one colour becomes SINGLE.
			s = PaletteUtil.limitTableSize(s, maxFrameTableSize);
			RgbTriple optSolid = PaletteUtil.findSingleColor(s);
	
			if(optSolid != null)
			{
				this.mode = Mode.SINGLE;
				this.localTable = null;
				this.frameData = null;
				this.colorTable = null;
				this.hasGlobalColors = null;
	
				if(modern)
					this.solidColor = ColorTables.fromColor(optSolid);
				else
					this.solidColor = new ColorTable(ColorModels.rgb(optSolid.red, optSolid.green, optSolid.blue));
	
				transparentIndex = -1;
				return;
			}
		}

		this.mode = Mode.NORMAL;
		this.solidColor = null;
		// A non-null globalHas is taken as given, and null falls back to inspecting the stream.
		this.hasGlobalColors = globalHas == null ? PaletteUtil.usesGlobalColors(s) : globalHas;

		// Non-modern entries are deinterleaved before both the local table and the block reader
		// are built, so the two see the same entry order.
		if(! modern)
			s = new Deinterleaver().apply(s);

		if(this.hasGlobalColors)
			this.localTable = null;
		else
		{
			ColorTable colorTable = PaletteUtil.createLocalTable(s, maxFrameTableSize);
			// An empty local table is stored as null, just as when global colours are used.
			this.localTable = colorTable.size == 0 ? null : colorTable;
		}
		
		this.frameData = new BlockReader(s, maxFrameTableSize);
		this.colorTable = frameData.entries;
		// The index is computed from the reader's entries rather than from s, so it reflects the
		// blocks as the reader holds them.
		transparentIndex = findTransparentIndex(colorTable);
	}
	
	public ImageFrame decode(FrameSource source) throws IOException
	{
		switch(mode)
		{
		case NONE:
			return ImageFrame.EMPTY;
		case ALL:
			return source.baseFrame();
		case SINGLE:
			return new SolidFrame(source.baseFrame(), solidColor);
		case NORMAL:
			// NORMAL passes this spec so the source can read frameData, localTable and
			// transparentIndex from it.
			return source.decodeFrame(this, null);
		}
		
		// This line is never reached for the four modes. Java still needs it because a switch
		// statement over an enum isn't treated as exhaustive.
		throw new RuntimeException("unhandled case");
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// In every mode at most one of frameData and solidColor is non-null, so this hash agrees
		// with equals, which compares only the field its mode sets.
		result = prime * result + ((frameData == null) ? 0 : frameData.hashCode());
		result = prime * result + ((solidColor == null) ? 0 : solidColor.hashCode());
		result = prime * result + ((mode == null) ? 0 : mode.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		if(obj == null)
			return false;
		if(getClass() != obj.getClass())
			return false;
		PaletteSpec other = (PaletteSpec) obj;
		// NONE and ALL specs carry no data, so any two specs with the same one of those modes are
		// equal.
		if(mode != other.mode)
			return false;
		else if(mode == Mode.SINGLE)
		{
			if(!solidColor.equals(other.solidColor))
				return false;
		}
		else if(mode == Mode.NORMAL)
		{
			if(!frameData.equals(other.frameData))
				return false;
		}
		return true;
	}
}
