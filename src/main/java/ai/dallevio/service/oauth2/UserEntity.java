/*
 * Wraps a username, a password and a role list as a Spring Security UserDetails that Jackson can
 * write as JSON without the password.
 */
package ai.dallevio.service.oauth2;

import java.util.ArrayList;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class UserEntity implements UserDetails {
    private String username;
    private String password;
    /**
     * Starts empty and the constructor never fills it; getAuthorities returns this same list, so
     * roles are added through that getter.
     */
    private List<GrantedAuthority> authorities = new ArrayList<>( );

    public UserEntity( String username, String password ) {
        this.username = username;
        this.password = password;
    }

    @Override
    public String getUsername( ) {
        return this.username;
    }

    @Override
    @JsonIgnore
    public String getPassword( ) {
        return this.password;
    }

    @Override
    public List<GrantedAuthority> getAuthorities( ) {
        return this.authorities;
    }
}
