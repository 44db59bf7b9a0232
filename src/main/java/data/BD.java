package data;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Conexion JDBC que usa Update: conectar abre, obtenerDatos y ExeGet consultan, Exe actualiza y
 * Off cierra. El SQL se ejecuta tal como llega; Exe enlaza ademas los valores de sus '?'.
 */
public class BD {

    private String usuario;
    private String password;
    private String url;
    private String driver;
    private Connection conexion;

    public BD(String usuario, String password, String url, String driver) {
        this.usuario = usuario;
        this.password = password;
        this.url = url;
        this.driver = driver;
    }

    public void conectar() throws ClassNotFoundException, SQLException {
        Class.forName(driver);
        conexion = DriverManager.getConnection(url, usuario, password);
    }

    public ResultSet obtenerDatos(String sql) throws SQLException {
        return conexion.createStatement().executeQuery(sql);
    }

    public ResultSet ExeGet(String sql) throws SQLException {
        return obtenerDatos(sql);
    }

    public void Exe(String sql, String... valores) throws SQLException {
        PreparedStatement ps = conexion.prepareStatement(sql);
        for (int i = 0; i < valores.length; i++) {
            ps.setString(i + 1, valores[i]);
        }
        ps.executeUpdate();
    }

    public void Off() {
        try {
            if (conexion != null) {
                conexion.close();
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
}
