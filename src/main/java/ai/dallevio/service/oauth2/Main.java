/*
 * Boots the Spring application and builds its single filter chain, which demands HTTP Basic
 * authentication on every request before Controller's method-level authority checks run.
 */
package ai.dallevio.service.oauth2;

import static org.springframework.security.config.Customizer.withDefaults;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.security.config.annotation.method.configuration.EnableMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.SecurityFilterChain;

@SpringBootApplication
@EnableMethodSecurity
public class Main {
    public static void main( String[] args ) {
        SpringApplication.run( Main.class, args );
    }

    @Bean
    public SecurityFilterChain securityFilterChain( HttpSecurity http ) throws Exception {
        // CORS uses defaults so the @CrossOrigin on Controller applies, and unauthenticated
        // requests get a Basic challenge instead of reaching any endpoint.
        return http.cors( withDefaults( ) ).httpBasic( withDefaults( ) )
                .authorizeHttpRequests( requests -> requests.anyRequest( ).authenticated( ) )
                .build( );
    }
}
