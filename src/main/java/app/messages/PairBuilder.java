/*
 * Builds either Dimensions or Position values from two ints and a presence mask. width and height
 * hold the first and second value in both modes (x and y for Position), and bits 1 and 2 of bits
 * mark which are present. mode only decides which type a(), b(), c() and clone() work on;
 * buildDimensions, buildPosition and both merge methods run in any mode, and Shape calls them
 * directly. Merges copy only the fields whose presence bit is set in the source, so later merges
 * override earlier ones field by field.
 */
package app.messages;

import v10.n_2;
import v10.q_2;
import v10.u_2;

// Builder shared by Dimensions (mode 0) and Position (any other mode).
public final class PairBuilder extends v10.i implements u_2 {
	public final int mode;
	public PairBuilder (int mode){
		this.mode = mode;
	}
	@Override
	public final v10.a_2 a() {
		switch(this.mode){
			case 0:
				Dimensions result = this.buildDimensions();
				result.isInitialized();
				return result;
			default:
				Position result1 = this.buildPosition();
				result1.isInitialized();
				return result1;
		}
	}

	@Override
	public final v10.i b(v10.e_2 codedinputstream, v10.g_2 extensionregistrylite) throws q_2 {
		switch (this.mode) {
			case 0:
				Dimensions dimensions = null;
				Dimensions parsedDimensions;
				try {
					parsedDimensions = new Dimensions(codedinputstream);
				} catch (q_2 exception) {
					// On a parse error, the partly read Dimensions is taken from the exception and
					// merged in the finally block before the exception propagates.
					dimensions = (Dimensions)exception.d;
					throw exception;
				} finally {
					if (dimensions != null) {
						mergeDimensions(dimensions);
					}
				}
				// Reached only when parsing succeeded, since parsedDimensions is unassigned on the
				// exception path.
				mergeDimensions(parsedDimensions);
				return this;
			default:
				Position position = null;
				Position parsedPosition;
				try {
					parsedPosition = new Position(codedinputstream);
				} catch (q_2 exception) {
					position = (Position)exception.d;
					throw exception;
				} finally {
					if (position != null) {
						mergePosition(position);
					}
				}
				mergePosition(parsedPosition);
				return this;
		}
	}

	@Override
	public final v10.i c(n_2 message) {
		switch (this.mode) {
			case 0:
				this.mergeDimensions((Dimensions)message);
				return this;
			default:
				this.mergePosition((Position)message);
				return this;
		}
	}

	@Override
	public final Object clone() {
		switch (this.mode) {
			case 0:
				Dimensions dimensions = this.buildDimensions();
				PairBuilder dimensionsBuilder = new PairBuilder(0);
				dimensionsBuilder.mergeDimensions(dimensions);
				return dimensionsBuilder;
			default:
				Position position = this.buildPosition();
				// Any non-zero mode behaves as Position, so the copy is always created with mode
				// 1.
				PairBuilder position_builder = new PairBuilder(1);
				position_builder.mergePosition(position);
				return position_builder;
		}
	}

	public Dimensions buildDimensions() {
		Dimensions dimensions = new Dimensions(this);
		int i = this.bits;
		int k = 0;
		// Values are copied even when their bit is clear; only the mask decides what counts as
		// present and gets written.
		if ((i & 1) == 1) {
			k = k | 1;
		}
		dimensions.width = this.width;
		if ((i & 2) == 2) {
			k |= 2;
		}
		dimensions.height = this.height;
		dimensions.bitField0 = k;
		return dimensions;
	}

	public Position buildPosition() {
		Position position = new Position(this);
		int i = this.bits;
		int k = 0;
		if ((i & 1) == 1) {
			k = k | 1;
		}
		position.xCoord = this.width;
		if ((i & 2) == 2) {
			k |= 2;
		}
		position.yCoord = this.height;
		position.bitField0 = k;
		return position;
	}

	public void mergeDimensions(Dimensions dimensions){
		if(dimensions == Dimensions.defaultInstance){
			return;
		}

		// Example: with width 3 and bits 1, merging a Dimensions that holds only height 7
		// (bitField0 2) keeps width 3, sets height 7 and makes bits 3.
		if((dimensions.bitField0 & 1) == 1){
			this.bits |= 1;
			this.width = dimensions.width;
		}

		if((dimensions.bitField0 & 2) == 2){
			this.bits |= 2;
			this.height = dimensions.height;
		}

		d = d.b(dimensions.unknownFields);
	}

	public void mergePosition(Position position){
		if(position == Position.defaultInstance){
			return;
		}

		if((position.bitField0 & 1) == 1){
			this.bits |= 1;
			this.width = position.xCoord;
		}

		if((position.bitField0 & 2) == 2){
			this.bits |= 2;
			this.height = position.yCoord;
		}

		d = d.b(position.unknownFields);
	}
	public int bits;
	public int width;
	public int height;
}
