/*
 * Value object implementing LicenseActivateResult that records why an activation failed: a fault
 * kind, an optional Throwable cause and detail text. It has no behavior beyond construction and
 * value semantics, so equals, hashCode and toString all use the same three fields.
 */
package unnamed;

import kotlin.Result.Failure;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
/**
 * Result.Failure outcome holding a kind, an optional cause and detail text; two instances are equal only
 * when all three match.
 */
public final class FailureState implements LicenseActivateResult {

   public final ErrorKind fault;

   public final Throwable cause;

   public final String detail;


   public FailureState(ErrorKind fault, Throwable cause, String detail) {
      this.fault = fault;
      this.cause = cause;
      this.detail = detail;
   }

   /**
    * Shorthand for a transient fault with no cause: FailureState("timeout") equals new
    * FailureState(ErrorKind.TRANSIENT, null, "timeout").
    */
   public FailureState(String detail) {
      this(ErrorKind.TRANSIENT, (Throwable)null, detail);
   }

   @Override
   public final boolean equals(Object other) {
      if(((FailureState)this) == other) {
         return true;
      } else if(!(other instanceof FailureState)) {
         return false;
      } else {
         FailureState that = (FailureState)other;
         // Faults compare by identity, while cause and detail use a null-tolerant equality, so two
         // null causes match.
         if(((FailureState)this).fault != that.fault) {
            return false;
         } else if(!Intrinsics.areEqual(((FailureState)this).cause, that.cause)) {
            return false;
         } else {
            return Intrinsics.areEqual(((FailureState)this).detail, that.detail);
         }
      }
   }

   @Override
   public final int hashCode() {
      int faultHash = ((FailureState)this).fault.hashCode();
      Throwable cause = ((FailureState)this).cause;
      int causeHash;
      // A null cause contributes 0, so the hash is still defined when no Throwable was recorded.
      if(cause == null) {
         causeHash = 0;
      } else {
         causeHash = cause.hashCode();
      }

      // Uses the usual 31-multiplier combination: with faultHash 7, causeHash 0 and a detail hash
      // of 5, the result is (7*31+0)*31+5 = 6732. detail is hashed directly, so it must be
      // non-null here.
      return (faultHash * 31 + causeHash) * 31 + ((FailureState)this).detail.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Failed(fault=");
      builder.append(((FailureState)this).fault);
      builder.append(", cause=");
      builder.append(((FailureState)this).cause);
      builder.append(", detail=");
      return builder.append(((FailureState)this).detail).append(")").toString();
   }
}
