/*
 * Starts the whole application with MockMvc and calls its endpoints with HTTP Basic credentials.
 * The tests check the JSON from /whoami, the role rules on /user and /admin, and CORS preflight
 * handling.
 */
package ai.dallevio.service.oauth2;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ControllerTest {
    @Autowired
    private MockMvc mvc;

    @Test
    void whoamiAnswersTheSignedInUser( ) throws Exception {
        mvc.perform( get( "/whoami" ).with( httpBasic( "admin", "admin" ) ) )
                .andExpect( jsonPath( "$.username" ).value( "admin" ) )
                .andExpect( jsonPath( "$.authorities[1].authority" ).value( "ADMIN" ) )
                .andExpect( jsonPath( "$.password" ).doesNotExist( ) );
    }

    @Test
    void pagesFollowTheirRules( ) throws Exception {
        mvc.perform( get( "/user" ).with( httpBasic( "user", "user" ) ) )
                .andExpect( jsonPath( "$.pageType" ).value( "userPage" ) );
        mvc.perform( get( "/admin" ).with( httpBasic( "admin", "admin" ) ) )
                .andExpect( jsonPath( "$.pageType" ).value( "adminPage" ) );
        // Valid credentials without the admin role give 403, while the wrong password below fails
        // sign-in itself and gives 401.
        mvc.perform( get( "/admin" ).with( httpBasic( "user", "user" ) ) ).andExpect( status( ).isForbidden( ) );
        mvc.perform( get( "/user" ).with( httpBasic( "user", "wrong" ) ) ).andExpect( status( ).isUnauthorized( ) );
    }

    @Test
    void preflightFromAnotherOriginIsAllowed( ) throws Exception {
        // The preflight sends no credentials and only asks to send an Authorization header later,
        // yet 200 is expected.
        mvc.perform( options( "/whoami" ).header( "Origin", "http://app.test" )
                .header( "Access-Control-Request-Method", "GET" )
                .header( "Access-Control-Request-Headers", "authorization" ) ).andExpect( status( ).isOk( ) );
    }
}
