/*
 * Aggregates one Dimensions and four Position sub-messages as fields 1 to 5, each with a bit in
 * bitField0 (1, 2, 4, 8, 16). The stream constructor reads each one as an embedded
 * length-delimited message through the sub-type's parser. When a field appears more than once, the
 * earlier value is merged with the new one through a PairBuilder rather than replaced. d writes
 * only present sub-messages in field order, after a() computes and caches the size, and hands
 * unknownFields to the output last. ShapeBuilder supplies builders through b and c.
 */
package app.messages;

import bx.f0_2;
import java.io.IOException;
import parsing.Parser;
import v10.n_2;
import v10.q_2;

public final class Shape extends n_2 {

	public Shape(ShapeBuilder builder) {
		super();
		this.unknownFields = builder.d;
	}
	public Shape() { this.unknownFields = v10.d_2.d; }

	public final v10.d_2 unknownFields;
	public Shape(v10.e_2 input, v10.g_2 extensionRegistry) throws q_2 {
		initFields();
		v10.c_2 unknownFields = new v10.c_2();
		f0_2 unknownFieldsCodedOutput = f0_2.J(unknownFields, 1);
		try {
			boolean done = false;
			while (!done) {
				int tag = input.n();
				switch (tag) {
					case 0:
						done = true;
						break;
					// Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2. Every other
					// non-zero tag reaches this default, wherever it sits in the switch.
					default: if (!input.q(tag, unknownFieldsCodedOutput)) {
						done = true;
					} break;
					// field 1, embedded message
					case 10: {
						PairBuilder subBuilder = null;
						// A repeated field 1 merges into the earlier value: for example, width 4
						// and height 6, followed by a message with only height 9, gives width 4
						// and height 9.
						if (((bitField0 & 1) == 1)) {
							subBuilder = new PairBuilder(0);
							subBuilder.mergeDimensions(dimensions);
						}
						dimensions = (Dimensions) input.g(Dimensions.parser, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeDimensions(dimensions);
							dimensions = subBuilder.buildDimensions();
						}
						bitField0 |= 1;
						break;
					}
					case 18: {
						PairBuilder subBuilder = null;
						if (((bitField0 & 2) == 2)) {
							// Position.newBuilder copies the earlier value into a mode-1 builder,
							// so the present coordinates of the newly read message override it.
							subBuilder = Position.newBuilder(firstPosition);
						}
						firstPosition = (Position) input.g(Position.parser, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergePosition(firstPosition);
							firstPosition = subBuilder.buildPosition();
						}
						bitField0 |= 2;
						break;
					}
					case 26: {
						PairBuilder subBuilder = null;
						if (((bitField0 & 4) == 4)) {
							subBuilder = Position.newBuilder(secondPosition);
						}
						secondPosition = (Position) input.g(Position.parser, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergePosition(secondPosition);
							secondPosition = subBuilder.buildPosition();
						}
						bitField0 |= 4;
						break;
					}
					case 34: {
						PairBuilder subBuilder = null;
						if (((bitField0 & 8) == 8)) {
							subBuilder = Position.newBuilder(thirdPosition);
						}
						thirdPosition = (Position) input.g(Position.parser, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergePosition(thirdPosition);
							thirdPosition = subBuilder.buildPosition();
						}
						bitField0 |= 8;
						break;
					}
					case 42: {
						PairBuilder subBuilder = null;
						if (((bitField0 & 16) == 16)) {
							subBuilder = Position.newBuilder(fourthPosition);
						}
						fourthPosition = (Position) input.g(Position.parser, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergePosition(fourthPosition);
							fourthPosition = subBuilder.buildPosition();
						}
						bitField0 |= 16;
						break;
					}
				}
			}
		} catch (q_2 e) {
			// Carries the partial shape so ShapeBuilder.b can merge whatever was read before the
			// failure.
			e.d = this;
			throw e;
		} catch (IOException e) {
			q_2 exception = new q_2(
					e.getMessage());
			exception.d = this;
			throw exception;
		} finally {
			try {
				unknownFieldsCodedOutput.A();
			} catch (IOException e) {
			} finally {
				// Runs whether parsing ends normally or throws, so the final field is always
				// assigned.
				this.unknownFields = unknownFields.d();
			}
		}
	}
	public static final Parser parser = new Parser(26);

	public int bitField0;

	public Position thirdPosition;

	public Position fourthPosition;

	/**
	 * Sets all five sub-messages to the default instances so unset fields are never null; presence
	 * is tracked by bitField0 alone.
	 */
	private void initFields() {
		dimensions = Dimensions.defaultInstance;
		firstPosition = Position.defaultInstance;
		secondPosition = Position.defaultInstance;
		thirdPosition = Position.defaultInstance;
		fourthPosition = Position.defaultInstance;
	}
	public byte initialized = -1;
	@Override
	public final boolean isInitialized() {
		byte isInitialized = initialized;
		// Returns true on every path.
		if (isInitialized == 1) return true;

		initialized = 1;
		return true;
	}

	@Override
	public final void d(f0_2 output){
		a();
		if (((bitField0 & 1) == 1)) {
			output.g0(1, dimensions);
		}
		if (((bitField0 & 2) == 2)) {
			output.g0(2, firstPosition);
		}
		if (((bitField0 & 4) == 4)) {
			output.g0(3, secondPosition);
		}
		if (((bitField0 & 8) == 8)) {
			output.g0(4, thirdPosition);
		}
		if (((bitField0 & 16) == 16)) {
			output.g0(5, fourthPosition);
		}
		output.j0(unknownFields);
	}

	public int memoizedSize = -1;
	@Override
	public final int a() {
		int size = memoizedSize;
		// After the first call the cached size is kept, even if sub-messages are replaced later.
		if (size != -1) return size;

		size = 0;
		if (((bitField0 & 1) == 1)) {
			size += f0_2
					.p(1, dimensions);
		}
		if (((bitField0 & 2) == 2)) {
			size += f0_2
					.p(2, firstPosition);
		}
		if (((bitField0 & 4) == 4)) {
			size += f0_2
					.p(3, secondPosition);
		}
		if (((bitField0 & 8) == 8)) {
			size += f0_2
					.p(4, thirdPosition);
		}
		if (((bitField0 & 16) == 16)) {
			size += f0_2
					.p(5, fourthPosition);
		}
		size += unknownFields.size();
		memoizedSize = size;
		return size;
	}

	@Override
	public final v10.i b() {
		ShapeBuilder newBuilderForType = ShapeBuilder.newBuilder();
		return newBuilderForType;
	}
	@Override
	public final v10.i c() {
		ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder();
		shapeBuilder.mergeShape(this);
		return shapeBuilder;
	}

	public static final Shape defaultInstance;
	static{
		// The no-argument constructor leaves the sub-message fields null, so initFields must
		// follow it.
		defaultInstance = new Shape();
		defaultInstance.initFields();
	}
	
  	public Dimensions dimensions;
	public Position firstPosition;
	public Position secondPosition;
}
