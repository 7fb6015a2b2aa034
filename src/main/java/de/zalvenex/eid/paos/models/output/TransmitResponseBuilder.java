package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.paos.models.Result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.HtmlUtils;

import org.immutables.value.Generated;

@Generated(from = "TransmitResponse.transmitResponse", generator = "Immutables")
public final class TransmitResponseBuilder {
  private static final long INIT_BIT_RESULT = 0x1L;
  // a set bit marks the required result attribute as not set yet
  private long initBits = 0x1L;

  private Result result;
  private final List<ResponseAPDU> responseAPDUs = new ArrayList<ResponseAPDU>();

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of transmitResponse is strict, attribute is already set: " + name);
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch (list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return HtmlUtils.unmodifiableCopyOf(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Builds a new {@link TransmitResponse transmitResponse}.
   * @return An immutable instance of TransmitResponse
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  public TransmitResponse build() {
    checkRequiredAttributes();
    return TransmitResponse.transmitResponse(result, createUnmodifiableList(true, responseAPDUs));
  }

  /**
   * Initializes the value for the {@code result} attribute.
   * @param result The value for result 
   * @return {@code this} builder for use in a chained invocation
   */
  public final TransmitResponseBuilder result(Result result) {
    checkNotIsSet(resultIsSet(), "result");

    this.result = Objects.requireNonNull(result, "result");
    initBits &= ~INIT_BIT_RESULT;
    return this;
  }

  public final TransmitResponseBuilder addResponseAPDU(ResponseAPDU element) {

    responseAPDUs.add(Objects.requireNonNull(element, "responseAPDUs element"));
    return this;
  }

  public final TransmitResponseBuilder addResponseAPDUs(ResponseAPDU... elements) {
    for (ResponseAPDU element : elements) {
      responseAPDUs.add(Objects.requireNonNull(element, "responseAPDUs element"));
    }
    return this;
  }

  public final TransmitResponseBuilder addAllResponseAPDUs(Iterable<? extends ResponseAPDU> elements) {  
    for (ResponseAPDU element : elements) {
      responseAPDUs.add(Objects.requireNonNull(element, "responseAPDUs element"));
    }
    return this;
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<String>();
    if (!resultIsSet()) attributes.add("result");
    return com.huawei.hms.support.api.a_2.n("Cannot build transmitResponse, some of required attributes are not set ", attributes);
  }

  private boolean resultIsSet() {
    return (initBits & INIT_BIT_RESULT) == 0;
  }
}
