/*
 * Serves authenticated GET endpoints: one returns the caller's own principal, and two return a
 * page marker only to callers holding the listed authority strings.
 */
package ai.dallevio.service.oauth2;

import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin
public class Controller {
    @GetMapping("/whoami")
    public UserEntity getUser( ) {
        // The cast holds because Basic login stores the UserEntity returned by UserRepository as
        // the principal.
        return (UserEntity) SecurityContextHolder.getContext().
                getAuthentication().getPrincipal( );
    }
    
    @GetMapping ( "/admin")
    @PreAuthorize("hasAuthority('ADMIN')")
    public SimplePage adminPage() {
        return new SimplePage("adminPage");
    }

    @GetMapping ( "/user")
    @PreAuthorize("hasAuthority('ADMIN') or hasAuthority('USER')")
    public SimplePage userPage() {
        return new SimplePage("userPage");
    }
}
