/*
 * Carries a page label, set once, that Controller's admin and user endpoints return.
 */
package ai.dallevio.service.oauth2;

public class SimplePage {
    private String pageType;
    
    public SimplePage(String pageType) {
        this.pageType = pageType;
    }
    
    public String getPageType( ) {
        return this.pageType;
    }
}
