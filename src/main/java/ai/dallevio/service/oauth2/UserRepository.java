/*
 * Supplies Spring Security with user details from a fixed table of two accounts, built afresh on
 * each lookup with a prefixed password hash and granted authorities; any other name throws
 * UsernameNotFoundException.
 */
package ai.dallevio.service.oauth2;

import java.security.NoSuchAlgorithmException;

import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Repository;

@Repository
public class UserRepository implements UserDetailsService {
    
    public UserRepository( ) throws NoSuchAlgorithmException {}
    
    @Override
    public UserEntity loadUserByUsername( String name ) {
        UserEntity user = null;
        // Switching on a null name throws NullPointerException rather than
        // UsernameNotFoundException.
        switch ( name ) {
            case "user":
                user = new UserEntity( "user",
                    "{SHA-256}04f8996da763b7a969b1028ee3007569eaf3a635486ddab211d512c85b9df8fb" );
                user.getAuthorities( ).add( new SimpleGrantedAuthority( "USER" ) );
                break;
            case "admin":
                user = new UserEntity( "admin",
                    "{SHA-256}8c6976e5b5410415bde908bd4dee15dfb167a9c873fc4bb8a81f6f2ab448a918"
                );
                // admin holds both authorities.
                user.getAuthorities( ).add( new SimpleGrantedAuthority( "USER" ) );
                user.getAuthorities( ).add( new SimpleGrantedAuthority( "ADMIN" ) );
                break;
            default:
                throw new UsernameNotFoundException( name );
        }
        return user;
    }
}
