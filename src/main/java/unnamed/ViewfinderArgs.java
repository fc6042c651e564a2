/*
 * A value holder that bundles a viewfinder surface request, an implementation mode and
 * transformation info. It provides value-style equals, hashCode and toString.
 */
package unnamed;

import androidx.camera.viewfinder.core.ViewfinderSurfaceRequest;
import androidx.camera.viewfinder.core.ImplementationMode;
import androidx.camera.viewfinder.core.TransformationInfo;

public final class ViewfinderArgs {
    public final ViewfinderSurfaceRequest surfaceRequest;
    public final ImplementationMode implementationMode;
    public final TransformationInfo transformationInfo;

    public ViewfinderArgs(ViewfinderSurfaceRequest surfaceRequest, ImplementationMode implementationMode, TransformationInfo transformationInfo) {
        this.surfaceRequest = surfaceRequest;
        this.implementationMode = implementationMode;
        this.transformationInfo = transformationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViewfinderArgs) {
                ViewfinderArgs other = (ViewfinderArgs) obj;
                // The surface request and mode are compared by identity, and transformation info
                // by equals. Two args whose request objects are equal but distinct compare
                // unequal.
                if (this.surfaceRequest != other.surfaceRequest) {
                    return false;
                }
                if (this.implementationMode != other.implementationMode) {
                    return false;
                }
                return this.transformationInfo.equals(other.transformationInfo);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash over the three fields. Each field is dereferenced, so
        // all three must be non-null.
        int result = this.surfaceRequest.hashCode() * 31;
        int combined = (this.implementationMode.hashCode() + result) * 31;
        return this.transformationInfo.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "ViewfinderArgs(surfaceRequest=" + this.surfaceRequest + ", implementationMode=" + this.implementationMode + ", transformationInfo=" + this.transformationInfo + ")";
    }
}
