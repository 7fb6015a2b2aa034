/*
 * Holds an x and a y coordinate with presence bits, encoded in the protobuf wire format as varint
 * fields 1 and 2. Parsing fills xCoord and yCoord, passes other tags to input.q with an output
 * over the buffer that becomes unknownFields, and on failure attaches the partial message to the
 * exception. d writes only present fields, after a() has cached the size. newBuilder, b and c
 * create PairBuilder instances in mode 1, the Position mode.
 */
package app.messages;

import bx.f0_2;
import java.io.IOException;
import parsing.Parser;
import v10.n_2;
import v10.q_2;

public final class Position extends n_2 {
  public Position(PairBuilder builder) {
    super();
    this.unknownFields = builder.d;
  }
  public Position() { this.unknownFields = v10.d_2.d; }

  public static final Position defaultInstance;

  public final v10.d_2 unknownFields;
  public Position(
      v10.e_2 input) throws q_2
      {
    initFields();
    v10.c_2 unknownFields =
        new v10.c_2();
    f0_2 unknownFieldsCodedOutput =
        f0_2.J(
            unknownFields, 1);
    try {
      boolean done = false;
      while (!done) {
        int tag = input.n();
        // 8 and 16 are fields 1 and 2 with wire type 0 (field number shifted left three bits plus
        // wire type). Every other non-zero tag reaches default, wherever it sits in the switch.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!input.q(tag, unknownFieldsCodedOutput)) {
              done = true;
            }
            break;
          }
          // field 1, varint
          case 8: {
            bitField0 |= 0x00000001;
            xCoord = input.k();
            break;
          }
          // field 2, varint
          case 16: {
            bitField0 |= 0x00000002;
            yCoord = input.k();
            break;
          }
        }
      }
    } catch (q_2 e) {
      // Rethrown with this partial message attached, which PairBuilder.b merges before
      // propagating.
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
        // Assigned in the finally block so it is set on both normal completion and exception.
        this.unknownFields = unknownFields.d();
      }
    }
  }
  public static final Parser parser = new Parser(25);

  public int bitField0;
  public int xCoord;

  public int yCoord;

  private void initFields() {
    xCoord = 0;
    yCoord = 0;
  }
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Returns true on every path.
    if (isInitialized == 1) return true;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void d(f0_2 output)
      {
    a();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.e0(1, xCoord);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.e0(2, yCoord);
    }
    output.j0(unknownFields);
  }

  public int memoizedSize = -1;
  @Override
  public final int a() {
    int size = memoizedSize;
    // After the first call the cached size is returned, even if coordinates or presence bits
    // change afterwards.
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += f0_2
        .n(1, xCoord);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += f0_2
        .n(2, yCoord);
    }
    size += unknownFields.size();
    memoizedSize = size;
    return size;
  }

  /**
   * The returned builder starts with the given position's present coordinates, ready to be
   * overridden by later merges.
   */
  public static PairBuilder newBuilder(Position position) {
    PairBuilder builder = new PairBuilder(1);
    builder.mergePosition(position);
    return builder;
  }

  @Override
  public final v10.i b() {
    PairBuilder newBuilderForType = new PairBuilder(1);
    return newBuilderForType;
  }
  @Override
  public final v10.i c() {
	  return Position.newBuilder(this);
  }

  static
  {
    defaultInstance = new Position();
    defaultInstance.initFields();
  }
}
