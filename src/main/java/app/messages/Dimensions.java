/*
 * Holds a width and a height, each with a presence bit in bitField0, encoded in the protobuf wire
 * format as varint fields 1 and 2. The stream constructor fills the two fields and hands every
 * other tag to input.q, along with an output over the buffer that later becomes unknownFields. If
 * parsing fails, the constructor attaches the partly built message to the thrown exception so
 * PairBuilder.b can merge it. d writes only fields whose bit is set, after calling a(), which
 * computes and caches the encoded size. b and c return mode-0 PairBuilder instances; c's builder
 * is already merged with this message.
 */
package app.messages;

import bx.f0_2;
import java.io.IOException;
import parsing.Parser;
import v10.n_2;
import v10.q_2;

public final class Dimensions extends n_2 {
  public Dimensions(PairBuilder builder) {
    super();
    this.unknownFields = builder.d;
  }
  public Dimensions() { this.unknownFields = v10.d_2.d; }

  public static final Dimensions defaultInstance;

  public final v10.d_2 unknownFields;
  public Dimensions(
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
        // Each tag is the field number shifted left three bits plus the wire type, so 8 and 16 are
        // fields 1 and 2 with wire type 0. Any tag except 0, 8 and 16 reaches default, even though
        // default is written before those cases.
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
            // Bit 0x1 marks width as present; if the tag repeats in the input, the last value read
            // wins.
            bitField0 |= 0x00000001;
            width = input.k();
            break;
          }
          // field 2, varint
          case 16: {
            bitField0 |= 0x00000002;
            height = input.k();
            break;
          }
        }
      }
    } catch (q_2 e) {
      // The partial message rides on the exception so a builder can merge whatever was read before
      // the failure.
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
        // This runs on both success and failure, so the final unknownFields field is assigned even
        // when the constructor throws.
        this.unknownFields = unknownFields.d();
      }
    }
  }
  public static final Parser parser = new Parser(24);

  public int bitField0;
  public int width;

  public int height;

  private void initFields() {
    width = 0;
    height = 0;
  }
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Returns true on every path; the memo only records that the check has run.
    if (isInitialized == 1) return true;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void d(f0_2 output)
      {
    a();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.e0(1, width);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.e0(2, height);
    }
    output.j0(unknownFields);
  }

  public int memoizedSize = -1;
  @Override
  public final int a() {
    int size = memoizedSize;
    // -1 means not yet computed; after the first call the cached total is returned unchanged, even
    // if fields are modified later.
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += f0_2
        .n(1, width);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += f0_2
        .n(2, height);
    }
    size += unknownFields.size();
    memoizedSize = size;
    return size;
  }

  @Override
  public final v10.i b() {
    PairBuilder newBuilderForType = new PairBuilder(0);
    return newBuilderForType;
  }
  @Override
  public final v10.i c() {
    PairBuilder dimensionsBuilder = new PairBuilder(0);
    dimensionsBuilder.mergeDimensions(this);
    return dimensionsBuilder;
  }

  static
  {
    // The default instance has bitField0 0, so it encodes no fields; the merge methods detect it
    // by identity and skip it.
    defaultInstance = new Dimensions();
    defaultInstance.initFields();
  }
}
