/*
 * Request body for a paged search: keyword, page number and size, a classify id, a tag and four
 * nullable model flags, with equals, hashCode and toString over all nine fields. The five-argument
 * constructor is for code: it rejects null strings and leaves the flags null for callers to set
 * later. The mask constructor is the kotlinx.serialization entry point: a bit per field says what
 * was read, the first three fields must be present, and the rest fall back to an empty string or
 * null.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SearchBody {

    public static final SearchBodyCompanion Companion = new SearchBodyCompanion();
    public final String classifyId;
    public final String keyword;
    /**
     * The flags are non-final Booleans, and equals, hashCode and toString keep null apart from
     * false.
     */
    public Boolean modelCollect;
    public Boolean modelDownloads;
    public Boolean modelNew;
    public Boolean modelUpvote;
    public final int pageNum;
    public final int pageSize;
    public final String tag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchBody)) {
            return false;
        }
        SearchBody searchBody = (SearchBody) obj;
        // Intrinsics.areEqual compares null-safely, so two null strings or flags count as equal.
        if (!Intrinsics.areEqual(this.keyword, searchBody.keyword)) {
            return false;
        }
        if (this.pageNum != searchBody.pageNum) {
            return false;
        }
        if (this.pageSize != searchBody.pageSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classifyId, searchBody.classifyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, searchBody.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelNew, searchBody.modelNew)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelUpvote, searchBody.modelUpvote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelCollect, searchBody.modelCollect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelDownloads, searchBody.modelDownloads)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order, multiplying the running total by 31 before each next
        // field; a null classifyId, tag or flag adds 0.
        int keywordHash = this.keyword.hashCode() * 31;
        int withPageNum = (keywordHash + Integer.hashCode(this.pageNum)) * 31;
        int withTag = (((withPageNum + Integer.hashCode(this.pageSize)) * 31 + Objects.hashCode(this.classifyId)) * 31 + Objects.hashCode(this.tag)) * 31;
        Boolean newFlag = this.modelNew;
        int withNew = (withTag + (newFlag == null ? 0 : newFlag.hashCode())) * 31;
        Boolean upvoteFlag = this.modelUpvote;
        int withUpvote = (withNew + (upvoteFlag == null ? 0 : upvoteFlag.hashCode())) * 31;
        Boolean collectFlag = this.modelCollect;
        int withCollect = (withUpvote + (collectFlag == null ? 0 : collectFlag.hashCode())) * 31;
        Boolean downloadsFlag = this.modelDownloads;
        return withCollect + (downloadsFlag != null ? downloadsFlag.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Boolean newFlag = this.modelNew;
        Boolean upvoteFlag = this.modelUpvote;
        Boolean collectFlag = this.modelCollect;
        Boolean downloadsFlag = this.modelDownloads;
        return new StringBuilder("SearchBody(keyword=").append(this.keyword).append(", pageNum=").append(this.pageNum).append(", pageSize=")
                .append(this.pageSize).append(", classifyId=").append(this.classifyId).append(", tag=").append(this.tag)
                .append(", modelNew=").append(newFlag).append(", modelUpvote=").append(upvoteFlag)
                .append(", modelCollect=").append(collectFlag).append(", modelDownloads=").append(downloadsFlag)
                .append(")").toString();
    }

    public SearchBody(int pageNum, int pageSize, String keyword, String classifyId, String tag) {
        // getClass() throws NullPointerException on a null string before any field is assigned.
        keyword.getClass();
        classifyId.getClass();
        tag.getClass();
        this.keyword = keyword;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.classifyId = classifyId;
        this.tag = tag;
        this.modelNew = null;
        this.modelUpvote = null;
        this.modelCollect = null;
        this.modelDownloads = null;
    }

    public SearchBody(int seenMask, String keyword, int pageNum, int pageSize, String classifyId, String tag, Boolean modelNew, Boolean modelUpvote, Boolean modelCollect, Boolean modelDownloads) {
        // The low three bits mark keyword, pageNum and pageSize; e.g. seenMask 5 lacks bit 2, so 5
        // & 7 = 5 and the missing-field exception is thrown with the serializer's descriptor.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, SearchBodySerializer.INSTANCE.getDescriptor());
            // Not reached, since throwMissingFieldException always throws; it ends the branch for
            // the compiler.
            throw null;
        }
        this.keyword = keyword;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        // Bits 8 and 16 guard classifyId and tag, which default to an empty string; e.g. seenMask
        // 39 (7 + 32) keeps modelNew and leaves classifyId and tag empty.
        if ((seenMask & 8) == 0) {
            this.classifyId = "";
        } else {
            this.classifyId = classifyId;
        }
        if ((seenMask & 16) == 0) {
            this.tag = "";
        } else {
            this.tag = tag;
        }
        // Bits 32, 64, 128 and 256 guard the four flags, each defaulting to null when its bit is
        // clear.
        if ((seenMask & 32) == 0) {
            this.modelNew = null;
        } else {
            this.modelNew = modelNew;
        }
        if ((seenMask & 64) == 0) {
            this.modelUpvote = null;
        } else {
            this.modelUpvote = modelUpvote;
        }
        if ((seenMask & 128) == 0) {
            this.modelCollect = null;
        } else {
            this.modelCollect = modelCollect;
        }
        if ((seenMask & 256) == 0) {
            this.modelDownloads = null;
        } else {
            this.modelDownloads = modelDownloads;
        }
    }
}
