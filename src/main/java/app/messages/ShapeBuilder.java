/*
 * Accumulates a Shape's five sub-messages and their presence bits, then builds Shape values that
 * share those sub-message references. Use newBuilder rather than the constructor: it sets every
 * field to a default instance, which mergeShape compares against. For each field present in the
 * source, mergeShape merges field by field through PairBuilder if the builder already holds a
 * present, non-default value; otherwise the source reference replaces it. b parses a Shape from a
 * stream and merges it, merging the partial result first when parsing fails.
 */
package app.messages;

import v10.n_2;
import v10.q_2;
import v10.u_2;

public final class ShapeBuilder extends v10.i implements u_2 {
	public static ShapeBuilder newBuilder(){
		ShapeBuilder builder = new ShapeBuilder();
		builder.dimensions = Dimensions.defaultInstance;
		builder.firstPosition = Position.defaultInstance;
		builder.secondPosition = Position.defaultInstance;
		builder.thirdPosition = Position.defaultInstance;
		builder.fourthPosition = Position.defaultInstance;
		return builder;
	}

	@Override
	public final v10.a_2 a() {
		// The isInitialized result is not checked; the partial build is returned as is.
		Shape result = buildPartial();
		result.isInitialized();
		return result;
	}

	@Override
	public final v10.i b(v10.e_2 codedinputstream, v10.g_2 extensionregistrylite) throws q_2 {
		Shape shape = null;
		Shape parsedShape;
		try {
			parsedShape = new Shape(codedinputstream, extensionregistrylite);
		} catch (q_2 exception) {
			shape = (Shape)exception.d;
			throw exception;
		} finally {
			if (shape != null) {
				mergeShape(shape);
			}
		}
		mergeShape(parsedShape);
		return this;
	}

	@Override
	public final v10.i c(n_2 message) {
		mergeShape((Shape)message);
		return this;
	}

	@Override
	public final Object clone() {
		// Building and then merging into a fresh builder copies the presence bits and references,
		// not the sub-messages themselves.
		ShapeBuilder builder = newBuilder();
		builder.mergeShape(buildPartial());
		return builder;
	}

	public final Shape buildPartial() {
		Shape shape = new Shape(this);
		// The five checks copy bits 1 through 16 of bitField0 into the shape; any higher bits are
		// dropped.
		int i = bitField0;
		int k = 0;
		if ((i & 1) == 1) {
			k |= 1;
		}
		shape.dimensions = dimensions;
		if ((i & 2) == 2) {
			k |= 2;
		}
		shape.firstPosition = firstPosition;
		if ((i & 4) == 4) {
			k |= 4;
		}
		shape.secondPosition = secondPosition;
		if ((i & 8) == 8) {
			k |= 8;
		}
		shape.thirdPosition = thirdPosition;
		if ((i & 0x10) == 16) {
			k |= 0x10;
		}
		shape.fourthPosition = fourthPosition;
		shape.bitField0 = k;
		return shape;
	}

	public final void mergeShape(Shape shape) {
		if (shape == Shape.defaultInstance) return;

		if ((shape.bitField0 & 1) == 1) {
			Dimensions dimensions1 = shape.dimensions;
			// Example: a builder holding width 2, height 3 plus an incoming Dimensions with only
			// width 5 yields width 5, height 3. If the builder's field is unset or still the
			// default, dimensions1 is taken as is.
			if ((bitField0 & 1) == 1 && dimensions != Dimensions.defaultInstance) {
				PairBuilder dimensions_builder = new PairBuilder(0);
				dimensions_builder.mergeDimensions(dimensions);
				dimensions_builder.mergeDimensions(dimensions1);
				dimensions = dimensions_builder.buildDimensions();
			} else {
				dimensions = dimensions1;
			}
			bitField0 |= 1;
		}
		if ((shape.bitField0 & 2) == 2) {
			Position position = shape.firstPosition;
			// Each Position field follows the same rule, starting from a mode-1 builder that holds
			// the builder's current value.
			if ((bitField0 & 2) == 2 && firstPosition != Position.defaultInstance) {
				PairBuilder position_builder = Position.newBuilder(firstPosition);
				position_builder.mergePosition(position);
				firstPosition = position_builder.buildPosition();
			} else {
				firstPosition = position;
			}
			bitField0 |= 2;
		}
		if ((shape.bitField0 & 4) == 4) {
			Position position = shape.secondPosition;
			if ((bitField0 & 4) == 4 && secondPosition != Position.defaultInstance) {
				PairBuilder position_builder = Position.newBuilder(secondPosition);
				position_builder.mergePosition(position);
				secondPosition = position_builder.buildPosition();
			} else {
				secondPosition = position;
			}
			bitField0 |= 4;
		}
		if ((shape.bitField0 & 8) == 8) {
			Position position = shape.thirdPosition;
			if ((bitField0 & 8) == 8 && thirdPosition != Position.defaultInstance) {
				PairBuilder position_builder = Position.newBuilder(thirdPosition);
				position_builder.mergePosition(position);
				thirdPosition = position_builder.buildPosition();
			} else {
				thirdPosition = position;
			}
			bitField0 |= 8;
		}
		if ((shape.bitField0 & 0x10) == 16) {
			Position position = shape.fourthPosition;
			if ((bitField0 & 0x10) == 16 && fourthPosition != Position.defaultInstance) {
				PairBuilder position_builder = Position.newBuilder(fourthPosition);
				position_builder.mergePosition(position);
				fourthPosition = position_builder.buildPosition();
			} else {
				fourthPosition = position;
			}
			bitField0 |= 0x10;
		}
		d = d.b(shape.unknownFields);
	}

	public int bitField0;
	public Dimensions dimensions;
	public Position firstPosition;
	public Position secondPosition;
	public Position thirdPosition;
	public Position fourthPosition;
}
