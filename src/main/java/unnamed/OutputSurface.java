/*
 * Holds an immutable value that pairs an EGL surface with its width and height, and builds
 * equality, hashing and text from all three fields.
 */
package unnamed;

import android.opengl.EGLSurface;

public final class OutputSurface {
   public final EGLSurface eglSurface;
   public final int width;
   public final int height;

   public OutputSurface(EGLSurface eglSurface, int width, int height) {
      // A null surface is refused at construction, so equals and hashCode can dereference
      // eglSurface without checks.
      if (eglSurface != null) {
         this.eglSurface = eglSurface;
         this.width = width;
         this.height = height;
      } else {
         throw new NullPointerException("Null eglSurface");
      }
   }

   public boolean equals(Object obj) {
      boolean result = true;
      if(obj == this) {
         return true;
      } else {
         if(obj instanceof OutputSurface) {
            OutputSurface other = (OutputSurface)obj;
            // Two surfaces are equal only when their EGL surfaces are equal and their sizes match
            // exactly.
            if(!this.eglSurface.equals(other.eglSurface) || this.width != other.width || this.height != other.height) {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      }
   }

   public int hashCode() {
      // The surface hash, width and height are folded in, in that order, with the multiplier
      // 1000003 and XOR.
      return (this.width ^ (this.eglSurface.hashCode() ^ 1000003) * 1000003) * 1000003 ^ this.height;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("OutputSurface{eglSurface=");
      sb.append(this.eglSurface);
      sb.append(", width=");
      sb.append(this.width);
      sb.append(", height=");
      sb.append(this.height);
      sb.append("}");
      return sb.toString();
   }
}
