/* Stand-in for JavaTV javax.tv.service.guide.ContentRatingAdvisory (host API): a programme's rating. */
package javax.tv.service.guide;

public interface ContentRatingAdvisory {
    String getDisplayText();
}
